/*
 * Empty class with no fields or methods.
 */
package com.ralvavex.app.base;

public class Base {

}
