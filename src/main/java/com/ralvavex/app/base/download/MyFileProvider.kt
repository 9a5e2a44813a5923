/*
 * Returns a content Uri for a file by passing the packageName argument to FileProvider as the
 * provider authority.
 */
package com.ralvavex.app.base.download

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object MyFileProvider {
    /**
     * 通过FileProvider获取文件的content Uri
     */
    fun getUriForFile(
        context: Context,
        packageName: String,
        file: File
    ): Uri {
        return FileProvider.getUriForFile(
            context,
            packageName,
            file
        )
    }
}
