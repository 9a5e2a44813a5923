/*
 * Declares a class with one method that accepts a URL string.
 */
package com.ralvavex.app.base.download

class DownloadTask {

    fun downloadTask(url:String) {
    }
}
