/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.ralvavex.app.acingstar

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider() {
}
