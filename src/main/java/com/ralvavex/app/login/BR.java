/*
 * Variable numbers for the login bindings, where 0 means all properties.
 */
package com.ralvavex.app.login;

public class BR {
  public static final int _all = 0;

  public static final int handler = 2;

  public static final int user = 3;
}
