/*
 * Integer ids for the bindable variable names, which InnerBrLookup maps back to names.
 */
package com.ralvavex.app.acingstar;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int handler = 2;

  public static final int user = 3;
}
