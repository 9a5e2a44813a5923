package com.ralvavex.app.my.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ralvavex.app.base.utils.ContextUtils
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {
    private const val MAX_SIDE = 1280

    /**
     * Scales the image at path down to at most MAX_SIDE pixels a side, writes it as a JPEG of
     * quality 80 to the cache folder and returns that file's path.
     */
    fun compressImageUpload(path: String): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        val out = File(ContextUtils.getApp().cacheDir, "upload_${System.currentTimeMillis()}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return out.absolutePath
    }
}
