/*
 * Declares an empty class with no fields or methods.
 */
package com.ralvavex.app.acingstar;

public class DataBindingInfo {
}
