/*
 * Collects helpers used across the app for bitmap scaling, grey conversion, rounded corners and
 * JPEG saving; file and private-storage IO; dp and px conversion; text spans; date formatting and
 * comparison; and package and view-id queries. Many methods accept nullable inputs and return
 * null, false, -1 or an empty string instead of throwing, and catch their own exceptions. Only
 * three members keep state between calls: a cached Toast, an atomic counter for view ids, and the
 * system display metrics read when the object first loads. scaleImage and fitBitmap recycle the
 * bitmap they are given, so callers must not use the original afterwards.
 */
package com.ralvavex.app.base.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.content.res.Resources
import android.widget.Toast

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

/**
 *所有非常見的方法都寫在這裡。
 */
object Utils
{
    // Bytes in one mebibyte; getFreeSpaceOnSd divides by this to report whole megabytes.
    private val MB = 1024 * 1024
    // Holds one Toast across calls so that showToast replaces the text of the visible toast
    // instead of queueing a new one for each message.
    private var sToast: Toast? = null
    // Colours every #...# segment of the text. For "a #tag# b" the span covers "#tag#", including
    // both hash signs. Text without any '#' is wrapped unchanged.
    fun setTextHighLight(content: String): SpannableString {
        val spannableStringBuilder = SpannableString(content)
        if (spannableStringBuilder.contains("#")) {
            // The pattern is compiled again on every call. Each match is found left to right and
            // does not overlap the previous match, so "#a#b#" colours only "#a#".
            val pattern = Pattern.compile(regex_sharp)
            val m: Matcher = pattern.matcher(spannableStringBuilder)
            while (m.find()) {
                val start: Int = m.start()
                val end: Int = m.end()
                // SPAN_EXCLUSIVE_INCLUSIVE means text later inserted right after a coloured
                // segment also takes the colour, while text inserted before it does not.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#2FCBDF")),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        return spannableStringBuilder
    }

    // The character class excludes '#', '|' and '.', so a segment containing any of them is not
    // matched and stays uncoloured.
    private const val regex_sharp = "#([^\\#|.]+)#"

    /**
     *去除所有空格，TAB，回车。
     */
    fun trimAll(txt: String?): String? {
        // Null and empty input are returned as they are. Any exception returns null, so callers
        // must handle a null result even for non-null input.
        try {
            if (txt != null && txt != "") {
                // \s covers spaces, tabs, carriage returns and newlines, so the extra alternatives
                // add nothing. The full-width space (12288) is not matched by \s here, so ToDBC is
                // needed to remove it.
                val pattern = Pattern.compile("\\s*|\t|\r|\n")
                val matcher = pattern.matcher(txt)
                return matcher.replaceAll("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return txt
    }

    /**
     * 转半角的函数(DBC case)
     * 全角空格为12288，半角空格为32
     * 其他字符半角(33-126)与全角(65281-65374)的对应关系是：均相差65248
     *
     * @param input
     * 任意字符串
     * @return 半角字符串
     */
    fun ToDBC(input: String): String {
        // Works on a copied char array, so the input string is never altered. Full-width 'Ａ'
        // (65313) minus 65248 becomes 'A' (65). Characters outside 65281..65374 other than 12288
        // pass through unchanged.
        val c = input.toCharArray()
        var i = 0
        val len = c.size
        while (i < len) {
            if (c[i].code == 12288) {
                c[i] = 32.toChar()
            } else if (c[i].code > 65280 && c[i].code < 65375) {
                c[i] = c[i] - 65248
            }
            i++
        }
        return String(c)
    }

    /**
     * 缩放图片
     *
     * @param bitmap
     * 图片
     * @param sx
     * x缩放比率
     * @param sy
     * y缩放比率
     * @return 新图片
     */
    fun zoomBitmap(bitmap: Bitmap, sx: Float, sy: Float): Bitmap {
        // The size of the result is the source size multiplied by sx and sy, rounded by
        // createBitmap. The true flag turns on bilinear filtering. The source bitmap is left as it
        // is.
        val matrix = Matrix()
        matrix.postScale(sx, sy)
        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true
        )
    }

    /**
     * 缩放图片
     *
     * @param bitmap
     * 位图
     * @param w
     * 新宽度
     * @param h
     * 新高度
     * @return 新位图
     */
    fun zoomBitmap(bitmap: Bitmap?, w: Int, h: Int): Bitmap? {
        var newbm: Bitmap? = null
        if (bitmap == null) {
            return null
        }
        val width: Int = bitmap.getWidth()
        val height: Int = bitmap.getHeight()
        val matrix = Matrix()
        // The float division gives non-uniform scaling. For example, a 100x50 bitmap with w=200
        // and h=200 gets scales 2.0 and 4.0, which stretches it to exactly 200x200 whatever its
        // aspect ratio.
        val scaleWidth = w.toFloat() / width
        val scaleHeight = h.toFloat() / height
        matrix.postScale(scaleWidth, scaleHeight)
        newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        return newbm
    }

    /**
     * 缩放图片，异步会出错。
     *
     * @param bm
     * 图片
     * @param newWidth
     * 新宽度
     * @param newHeight
     * 新高度
     * @return 新图片，如果原来的图片为空则返回空
     */
    fun scaleImage(bm: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
        // The scale is computed the same way as in zoomBitmap(Bitmap?, Int, Int). The difference
        // is that this method recycles the input afterwards.
        if (null == bm) {
            return null
        }
        val width: Int = bm.getWidth()
        val height: Int = bm.getHeight()
        val matrix = Matrix()
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        matrix.postScale(scaleWidth, scaleHeight)
        val newBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
        // 原图与新图不是同一个对象时才回收原图
        if (bm != newBitmap && !bm.isRecycled()) {
            bm.recycle()
        }
        return newBitmap
    }

    /**
     * 图片灰度处理,Alpha通道设为不透明
     *
     * @param img
     * 彩色图
     * @return 灰色图
     */
    fun convertGreyImg(img: Bitmap?): Bitmap? {
        // Reads every pixel into one IntArray of width*height ints, so a large image needs that
        // much extra memory. The input bitmap is not modified or recycled.
        if (null == img) {
            return null
        }
        val width = img.getWidth() // 获取位图的宽
        val height = img.getHeight() // 获取位图的高
        val pixels = IntArray(width * height) // 通过位图的大小创建像素点数组
        img.getPixels(pixels, 0, width, 0, 0, width, height)
        if (height > 0) {
            var col: Int
            var row = 0
            while (row < height) {
                if (width > 0) {
                    col = 0
                    while (col < width) {
                        val index = row * width + col
                        val grey = pixels[index]
                        val alpha = 0xFF shl 24 // 不透明的Alpha通道
                        // Infix and and shr run left to right, so the channel is masked first and
                        // then shifted down to 0..255.
                        val red = (grey and 0x00FF0000 shr 16)
                        val green = (grey and 0x0000FF00 shr 8)
                        val blue = grey and 0x000000FF
                        // Uses weights 0.3, 0.59 and 0.11. Pure red (255,0,0) gives 76.5, which
                        // truncates to 76, and the same value is written to all three channels.
                        var newColor = (red.toFloat() * 0.3 + green.toFloat() * 0.59 + blue.toFloat() * 0.11).toInt() // 重新计算颜色
                        pixels[index] = alpha or (newColor shl 16) or (newColor shl 8) or newColor
                        col++
                    }
                }
                row++
            }
        }
        // RGB_565 stores grey in 5 or 6 bits per channel and drops alpha, so nearby grey levels
        // can merge in the output.
        return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }

    /**
     * 取得屏幕像素宽度
     *
     * @param context
     * 上下文
     * @return int 返回宽度像素值
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        // Reads the application context's display metrics, so the value follows the current
        // orientation and excludes nothing beyond what DisplayMetrics reports.
        val dm: DisplayMetrics = context.applicationContext.getResources().getDisplayMetrics()
        return dm.widthPixels
    }

    /**
     * 取得屏幕像素高度
     *
     * @param context
     * 上下文
     * @return int 返回高度像素值
     */
    fun getScreenHeight(context: Context?): Int {
        // Returns -1 for a null context so that callers can tell a missing context apart from a
        // real height.
        if (null == context) {
            return -1
        }
        val dm: DisplayMetrics = context.applicationContext.getResources().getDisplayMetrics()
        return dm.heightPixels
    }

    /**
     * 根据设置的宽度缩放图片
     *
     * @param target
     * 原图
     * @param newWidth
     * 缩放后的宽度
     * @return 缩放后的图片
     */
    fun fitBitmap(target: Bitmap, newWidth: Int): Bitmap {
        // Uses one scale factor for both axes, which keeps the aspect ratio. For example, 400x300
        // fitted to newWidth 200 uses scale 0.5 and gives 200x150. The target is recycled unless
        // it is the returned object.
        val newBitmap: Bitmap
        val width = target.width
        val height = target.height
        val matrix = Matrix()
        val scale = newWidth.toFloat() / width
        matrix.postScale(scale, scale)
        newBitmap = Bitmap.createBitmap(target, 0, 0, width, height, matrix, true)
        if (target != newBitmap && !target.isRecycled) {
            target.recycle()
        }
        return newBitmap
    }

    /**
     * 保存图片至SD卡
     *
     * @param bitmap
     * 需要保存的图片
     * @param filepath
     * 保存的文件路径
     * @param quantity
     * 保存的品质,1~100,越小质量越差
     * @return 是否成功
     */
    fun saveBmpToSd(
        bitmap: Bitmap?,
        filepath: String?,
        quantity: Int
    ): Boolean {
        // Rejects a null bitmap or an empty path before any file is touched. Exceptions from File
        // construction or saving are turned into false.
        if (bitmap == null) {
            return false
        }
        return try {
            if (filepath.isNullOrEmpty()) {
                false
            } else saveBitmapToFile(bitmap, File(filepath), quantity)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 保存图片到指定文件
     *
     * @param bitmap
     * 需要保存的图片
     * @param file
     * 图片文件
     * @param quantity
     * 保存的品质,1~100,越小质量越差
     * @return 是否成功
     */
    fun saveBitmapToFile(
        bitmap: Bitmap?,
        file: File?,
        quantity: Int
    ): Boolean {
        var fos: FileOutputStream? = null
        if (null == bitmap) {
            return false
        }
        if (file == null) {
            return false
        }
        return try {
            // Any existing file is deleted and recreated. The data is always JPEG, whatever
            // extension the file has.
            if (file.exists()) file.delete()
            file.createNewFile()
            fos = FileOutputStream(file)
            bitmap
                .compress(
                    Bitmap.CompressFormat.JPEG,
                    if (quantity > 0) quantity else 100,
                    fos
                )
            fos.flush()
            fos.close()
            true
        } catch (e: Exception) {
            false
        } finally {
            // The stream may already be closed by the try block, so this second close only matters
            // when an exception skipped the first one. Its IOException is ignored.
            if (null != fos) {
                try {
                    fos.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    /**
     * 取得SD卡可用空间
     *
     * @return SD卡可用空间数值
     */
    fun getFreeSpaceOnSd(): Int {
        // StatFs reports the free blocks available to the app. For example, 1000 blocks of 4096
        // bytes come to about 3.9 MB, and toInt truncates that to 3.
        val sf = StatFs(Environment.getExternalStorageDirectory().path)
        val sdFreeMm =
            sf.availableBlocks.toDouble() * sf.blockSize / MB
        return sdFreeMm.toInt()
    }

    /**
     * 删除目录下所有文件
     *
     * @param file
     * 目录
     * @return 是否全部删除 目的是删除原来的目录，所以要全部删除
     */
    fun delDir(file: File?): Boolean {
        // Removes the directory tree depth first, so children are deleted before their parent. A
        // directory whose listing returns null stops at once with false.
        if (file == null) {
            return false
        }
        // true is returned whenever the file is a file or a listable directory, whatever delete
        // reports.
        if (file.isFile) {
            file.delete()
            return true
        } else if (file.isDirectory) {
            val files = file.listFiles() ?: return false
            if (files.size == 0) {
                file.delete()
                return true
            }
            for (child in files) {
                delDir(child)
            }
            file.delete()
            return true
        }
        return false
    }

    /**
     * 删除指定路径下文件
     *
     * @param file
     * 文件
     * @return 是否删除成功
     */
    fun delFile(file: File?): Boolean {
        // Returns false for a directory or a missing path. It never removes directories; use
        // delDir for those.
        if (file == null) {
            return false
        }
        if (file.exists() && file.isFile) {
            file.delete()
            return true
        }
        return false
    }

    /**
     * 根据文件路径删除文件
     *
     * @param filePath
     * 路径
     * @return 是否删除成功
     */
    fun delFile(filePath: String?): Boolean {
        // Wraps the path in a File and delegates to delFile(File). An empty path or any exception
        // during construction gives false.
        return try {
            if (filePath.isNullOrEmpty()) {
                return false
            }
            delFile(File(filePath))
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 转换文件大小
     *
     * @return 字节单位
     */
    fun convertFileSize(size: Long): String {
        // For example, 1536 bytes gives "1.5 KB" and 150 MiB gives "150 MB". Above 100 in a unit
        // the decimal is dropped, and the separator follows the default locale.
        val kb = 1024L
        val mb = kb * 1024
        val gb = mb * kb
        // format的格式可以修改，几位数都可以！
        return if (size >= gb) String.format("%.1f GB", size.toFloat() / gb) else if (size >= mb) {
            val f = size.toFloat() / mb
            String.format(if (f > 100) "%.0f MB" else "%.1f MB", f)
        } else if (size >= kb) {
            val f = size.toFloat() / kb
            String.format(if (f > 100) "%.0f KB" else "%.1f KB", f)
        } else String.format("%d B", size)
    }

    /**
     * 根据文件路径取得文件的字节流数组
     *
     * @param path
     * 文件路径
     * @return 字符字节数组，如果路径解析不到文件就为空
     */
    fun getStringByPath(path: String?): ByteArray? {
        // Reads the whole file into memory in 1 KB chunks. A missing path or file gives null,
        // while a read error partway through returns the bytes read so far.
        if (path.isNullOrEmpty()) {
            return null
        }
        var `is`: InputStream? = null
        var bufferedinputstream: BufferedInputStream? = null
        val f = File(path)
        if (!f.exists()) {
            return null
        }
        var buffer: ByteArrayOutputStream? = null
        buffer = ByteArrayOutputStream()
        try {
            bufferedinputstream =
                FileInputStream(f).also { `is` = it }.buffered()
            val temp = ByteArray(1024)
            var len: Int = bufferedinputstream.read(temp)
            while (len != -1) {
                if (len > 0) {
                    buffer.write(temp, 0, len)
                }
                len = bufferedinputstream.read(temp)
            }
            // The streams are closed here and again in finally. Closing an already closed
            // FileInputStream or BufferedInputStream has no effect.
            `is`?.close()
            bufferedinputstream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            `is`?.close()
            bufferedinputstream?.close()
        }
        buffer.close()
        return buffer.toByteArray()
    }

    /**
     * 通过上下文对象将给出的 像素 单位 pxValue 转换成 dp单位的值。
     *
     * @param context
     * 上下文
     * @param pxValue
     * 画笔
     * @return 返回dp值
     */
    fun px2dip(
        context: Context,
        pxValue: Float
    ): Int {
        // Adding 0.5 rounds to the nearest int. For example, with density 2.0, 45px becomes 22.5 +
        // 0.5, which truncates to 23dp.
        val scale =
            context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 方法： dp转化成像素
     *
     * @param context
     * 上下文
     * @param dipValue
     * 画笔
     * @return 返回像素值
     */
    fun dip2px(
        context: Context,
        dipValue: Float
    ): Int {
        val scale =
            context.resources.displayMetrics.density
        // This is the inverse of px2dip with the same rounding. For example, with density 1.5,
        // 10dp becomes 15.5 and then 15px.
        return (dipValue * scale + 0.5f).toInt()
    }

    // Read once when Utils is first loaded. These are the system resources' metrics, not a
    // particular context's, and they are not refreshed afterwards.
    private val displayMetrics = Resources.getSystem().displayMetrics

    /**
     * 用于显示高分辨率屏幕设备上的尺寸的显示测量。
     *
     * @param dp
     * 要计算为像素的数字。
     * @return dip值转化成像素值的数字。
     */
    fun dp2px(dp: Float): Float {
        // Unlike dip2px, this needs no Context and returns the unrounded float from the system
        // metrics above.
        return TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                displayMetrics
            )
    }

    /**
     * 检查权限
     *
     * @param permName
     * 权限
     * @param pkgName
     * 包的名称
     * @return true 如果该包名具有权限
     */
    fun checkpermission(
        permName: String?,
        pkgName: String?,
        context: Context?
    ): Boolean {
        var ret = false
        // Any missing argument answers false instead of querying the PackageManager.
        if (permName.isNullOrEmpty() || pkgName.isNullOrEmpty() || context == null) {
            return ret
        }
        val pm = context.packageManager
        ret = pm.checkPermission(permName, pkgName) == PackageManager.PERMISSION_GRANTED
        return ret
    }

    /**
     * 把内容追加写到本地文件
     *
     * @param fileName
     * 文件名称
     * @param context
     * 上下文
     * @return 如果写入成功true, 否则false
     */
    fun write(
        fileName: String?,
        content: String?,
        context: Context?
    ): Boolean {
        var ret = false
        if (fileName.isNullOrEmpty() || content.isNullOrEmpty() || null == context) {
            return false
        }
        var fos: FileOutputStream? = null
        try {
            // MODE_APPEND adds to the end of the app-private file, creating it if needed. Kotlin's
            // toByteArray encodes the content as UTF-8.
            fos = context.openFileOutput(fileName, Context.MODE_APPEND)
            fos.write(content.toByteArray())
            ret = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A failure while closing turns a successful write into false, because the data may not
        // have been fully written.
        try {
            fos?.close()
        } catch (e: Exception) {
            e.printStackTrace()
            ret = false
        }
        return ret
    }

    /**
     * 从本地文件读取内容
     *
     * @param fileName
     * 在私有目录下的文件名称
     * @return 如果本地文件不存在或者出错，返回null，否则返回本地文件内容。
     */
    fun read(fileName: String?, context: Context?): String? {
        var ret: String? = null
        if (fileName.isNullOrEmpty() || null == context) {
            return null
        }
        var reader: BufferedReader? = null
        var inStream: FileInputStream? = null
        try {
            // A missing file throws inside the try block, so the method returns null. readLine
            // strips line breaks, so a multi-line file comes back joined into one line.
            inStream = context.openFileInput(fileName)
            reader = BufferedReader(InputStreamReader(inStream))
            var line: String?
            val result = StringBuilder()
            while (reader.readLine().also { line = it } != null) {
                result.append(line)
            }
            ret = result.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            inStream?.close()
            reader?.close()
        } catch (e: Exception) {
        }
        return ret
    }

    /**
     * 在私有目录下删除文件
     *
     * @param fileName
     * 在私有目录下的文件名称
     * @return 是否从文件系统中删除此文件
     */
    fun deleteFiles(fileName: String?, context: Context?): Boolean {
        var isDelete = false
        if (fileName.isNullOrEmpty() || null == context) {
            return isDelete
        }
        // Passes on Context.deleteFile's answer, which is false when nothing was deleted.
        // Exceptions also give false.
        isDelete = try {
            context.deleteFile(fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            return isDelete
        }
        return isDelete
    }

    /**
     * 圆角图片
     *
     * @param bitmap
     * 图片
     * @param roundPx
     * 圆角的设置参数 16
     * @return 圆角图片
     */
    fun getRoundedCornerBitmap(
        bitmap: Bitmap,
        roundPx: Float
    ): Bitmap {
        // Draws onto a new ARGB_8888 bitmap so that the transparent corners keep their alpha. The
        // source bitmap is left untouched.
        val output = Bitmap.createBitmap(
            bitmap
                .width, bitmap.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = 0xff424242.toInt()
        // The rounded rectangle acts only as a mask, so just the alpha of the paint colour matters
        // here.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
        // SRC_IN keeps the source pixels only where the mask was drawn. Everything outside the
        // rounded rectangle stays transparent, because drawARGB cleared the canvas to zero alpha.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    /**
     * 判断是否是email 地址.
     *
     * @param address 判断的地址
     * @return 是返回 true
     */
    fun isEMail(address: String?): Boolean {
        var result = false
        try {
            if (address.isNullOrEmpty()) {
                return result
            }
            // The pattern must match the whole string and requires a final label of at least two
            // letters after the last dot. Null, empty or non-matching input gives false.
            val regEx1 = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$"
            var p: Pattern? = null
            p = Pattern.compile(regEx1)
            if (p == null) {
                return result
            }
            val m = p
                .matcher(address)
            if (m == null) {
                return result
            }
            result = m.matches()
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 显示软键盘.
     *
     * @param context
     * 上下文
     */
    fun showSoftInput(context: Context?) {
        if (context == null) {
            return
        }
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the current state, so if the keyboard is already visible this call
        // can hide it instead of showing it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 取得包的package info
     *
     * @param context
     * 上下文
     * @return 包的信息或空
     */
    fun getPackageInfo(context: Context): PackageInfo {
        // Never returns null. If the app's own package cannot be found, it returns an empty
        // PackageInfo whose fields hold default values.
        var pInfo: PackageInfo? = null
        try {
            pInfo = context
                .packageManager
                .getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace(System.err)
        }
        if (null == pInfo) {
            pInfo = PackageInfo()
        }
        return pInfo
    }

    /**
     * 取得包的版本号
     *
     * @param context
     * 上下文
     * @param packageName
     * 包的名称
     * @return 包的版本号或-1
     */
    fun getAppVersionCode(context: Context?, packageName: String?): Int {
        return try {
            // A missing context, an empty name or an unknown package all give -1.
            if (context == null || packageName.isNullOrEmpty()) {
                return -1
            }
            val pi = context.packageManager.getPackageInfo(packageName, 0)
            pi?.versionCode ?: -1
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * 取得包的版本名字
     *
     * @param context
     * 上下文
     * @param packageName
     * 包的名称
     * @return 包的版本名字或空
     */
    fun getAppVersionName(context: Context?, packageName: String?): String? {
        // Returns null for a missing context, an empty name or an unknown package. It can also
        // return null when the package declares no version name.
        return try {
            if (context == null || packageName.isNullOrEmpty()) {
                return null
            }
            val pi = context.packageManager.getPackageInfo(packageName, 0)
            pi?.versionName
        } catch (e: Exception) {
            null
        }
    }

    // Starts at 1 so that 0 is never handed out. It is used only on API levels below 17, where
    // View.generateViewId is missing.
    private val sNextGeneratedId = AtomicInteger(1)

    /**
     * 生成View Id
     *
     * @return View Id
     */
    fun generateViewId(): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The compare-and-set loop retries if another thread changed the counter between get
            // and set. For example, when the counter holds 0x00FFFFFF, that value is returned and
            // 1 is stored.
            while (true) {
                val result = sNextGeneratedId.get()
                // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
                var newValue = result + 1
                if (newValue > 0x00FFFFFF) newValue = 1 // Roll over to 1, not 0.
                if (sNextGeneratedId.compareAndSet(result, newValue)) {
                    return result
                }
            }
        }
        return View.generateViewId()
    }

    /**
     * 根据sdcard中路径返回图片
     **/
    fun getBitmapFromSDCardByPath(localPath: String?): Bitmap? {
        var bitmap: Bitmap? = null
        if (!localPath.isNullOrEmpty()) {
            val file = File(localPath)
            if (file.exists()) {
                try {
                    // inSampleSize 4 decodes at a quarter of each dimension, which is one
                    // sixteenth of the pixels. RGB_565 drops alpha. A missing or unreadable file
                    // gives null.
                    val fis = FileInputStream(localPath)
                    val options = BitmapFactory.Options()
                    options.inTempStorage = ByteArray(100 * 1024)
                    options.inPreferredConfig = Bitmap.Config.RGB_565
                    options.inPurgeable = true
                    options.inSampleSize = 4
                    options.inInputShareable = true
                    // use closes the stream even when decoding throws.
                    bitmap = fis.use { BitmapFactory.decodeStream(it, null, options) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return bitmap
    }

    /**
     * 解析随机出的背景颜色
     *
     * @return 颜色
     */
    val bgColor: Int
        get() {
            // A new array and a new Random are created on every access, so each read can return a
            // different colour. nextInt(4) yields 0..3, so the fallback is reached only if the
            // array has fewer than four entries.
            val mBgColors = intArrayOf(
                Color.parseColor("#75d16f"),
                Color.parseColor("#efc733"),
                Color.parseColor("#47a9f3"),
                Color.parseColor("#f6664f")
            )
            val arry4Random = Random()
            val num = arry4Random.nextInt(4)
            return if (mBgColors.size > num) {
                mBgColors[num]
            } else {
                Color.parseColor("#75d16f")
            }
        }

    /**
     * 由隐式意图获取显示意图的方法
     *
     * @param context
     * 上下文
     * @param implicitIntent
     * 隐式意图
     * @return 显示意图
     */
    fun createExplicitFromImplicitIntent(
        context: Context,
        implicitIntent: Intent?
    ): Intent? {
        // Retrieve all services that can match the given intent
        val pm = context.packageManager
        // A null intent throws NullPointerException at this point. Zero matches and several
        // matches both lead to null below.
        val resolveInfo = pm.queryIntentServices(implicitIntent!!, 0)

        // Make sure only one match was found
        return if (resolveInfo.size != 1) {
            null
        } else {
            // Get component info and create ComponentName
            val serviceInfo = resolveInfo[0]
            val packageName = serviceInfo.serviceInfo.packageName
            val className = serviceInfo.serviceInfo.name
            val component = ComponentName(packageName, className)

            // Create a new intent. Use the old one for extras and such reuse
            val explicitIntent = Intent(implicitIntent)

            // Set the component to be explicit
            explicitIntent.component = component
            explicitIntent
        }
    }

    /**
     * 取得系統當前時間
     *
     * @param context
     * 上下文
     * @param pattern
     * 時間格式，為空時使用yyyy-MM-dd HH:mm:ss
     * @return 返回當前時間如YYYY-MM-DD HH24:MI:SS
     */
    fun getCurTime(
        context: Context?,
        pattern: String?
    ): String? {
        // context is not read. A null or empty pattern uses the default format, and an invalid
        // pattern is caught, which gives null.
        var ret: String? = null
        try {
            var result: String? = "yyyy-MM-dd HH:mm:ss"
            if (!pattern.isNullOrEmpty()) {
                result = pattern
            }
            ret = SimpleDateFormat(
                result,
                Locale.getDefault()
            ).format(
                Date(
                    System
                        .currentTimeMillis()
                )
            )
        } catch (e: Exception) {
        }
        return ret
    }

    /**
     * 判断两个时间戳是不是同一天。
     *
     * @param dayMill
     * 第一个时间戳。
     * @param dayMill2
     * 第二个时间戳。
     * @param calendar
     * 内部要用的Calendar
     * @return 判断两个时间戳是不是同一天。
     */
    fun isSameDay(
        dayMill: Long,
        dayMill2: Long,
        calendar: Calendar
    ): Boolean {
        // The calendar passed in is overwritten and left set to dayMill2, so callers must not rely
        // on its previous time. Equal stamps are true even when both are 0. Otherwise a 0 stamp
        // gives false.
        var ret = false
        if (dayMill == dayMill2) {
            return true
        }
        if (dayMill == 0L || dayMill2 == 0L) {
            return ret
        }
        var day1 = 0
        var day2 = 0
        var month1 = 0
        var month2 = 0
        var year1 = 0
        var year2 = 0
        // Compares year, month and day in the calendar's own time zone, so two stamps a few hours
        // apart can be the same day in one zone and not in another.
        calendar.timeInMillis = dayMill
        year1 = calendar.get(Calendar.YEAR)
        month1 = calendar.get(Calendar.MONTH)
        day1 = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.timeInMillis = dayMill2
        year2 = calendar.get(Calendar.YEAR)
        month2 = calendar.get(Calendar.MONTH)
        day2 = calendar.get(Calendar.DAY_OF_MONTH)
        ret = day1 == day2 && month1 == month2 && year1 == year2
        return ret
    }

    // Parses the trimmed input with the fixed pattern and reformats it only when it is longer than
    // the target pattern. For example, a 21-character input is cut down to the 19-character
    // default, while a 10-character input is returned as is. A parse failure gives "".
    fun getDateString(
        mdate: String?,
        template: String?
    ): String {
        var ret = ""
        try {
            if (mdate.isNullOrEmpty()) {
                return ret
            }
            val date = mdate.trim { it <= ' ' }
            if (date == "") {
                return ret
            }
            val fromPattern = "yyyy-MM-dd HH:mm:ss"
            val fdf = SimpleDateFormat(
                fromPattern,
                Locale.getDefault()
            )
            ret = date
            if (!template.isNullOrEmpty()) {
                // With a template, the length check uses the template's length, not the input
                // pattern's, so input no longer than the template is returned unchanged.
                if (date.length > template.length) {
                    ret = SimpleDateFormat(
                        template,
                        Locale.getDefault()
                    ).format(fdf.parse(date))
                }
                return ret
            }
            if (date.length > fromPattern.length) {
                ret = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                )
                    .format(fdf.parse(date))
            }
        } catch (e: Exception) {
            ret = ""
        }
        return ret
    }

    /**
     * 显示Toast信息
     *
     * @param content
     * 要显示的内容
     */
    fun showToast(content: String?) {
        // Must run on a thread with a Looper, since Toast creation and show require one. The first
        // call fixes LENGTH_LONG, and later calls only swap the text.
        if (content == null) {
            return
        }
        if (sToast == null) {
            sToast = Toast.makeText(
                ContextUtils.getApp().applicationContext,
                content, Toast.LENGTH_LONG
            )
        } else {
            sToast!!.setText(content)
        }
        sToast!!.show()
    }

    // Chooses inSampleSize from file size rather than pixel size. For example, a 350 KB file gives
    // 350*1024/(100*1024) = 3, and files up to 100 KB decode at full size. An empty path or a
    // decode failure gives null.
    fun getBitmapForPath(path: String?): Bitmap? { // 根据路径加载图片
        var bitmap: Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inTempStorage = ByteArray(100 * 1024)
            options.inPreferredConfig = Bitmap.Config.RGB_565
            options.inPurgeable = true
            if (path.isNullOrEmpty()) {
                return bitmap
            }
            val file = File(path)
            // inSampleSize缩放是2的指数倍
            options.inSampleSize = if (file.length() > 100 * 1024) (file
                .length() / (100 * 1024)).toInt() else 1
            options.inInputShareable = true // 和inPurgeable配合过
            bitmap = BitmapFactory.decodeFile(path, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 比较两个时间大小
     *
     * @param time1
     * 起始时间
     * @param time2
     * 终止时间
     * @return 起始时间小于终止时间就为真，反之为假
     */
    fun compareTime(time1: String?, time2: String?): Boolean {
        // Uses the default "yyyy-MM-dd HH:mm:ss" pattern.
        return compareTime(time1, time2, null)
    }

    /**
     * 比较两个时间大小
     *
     * @param time1
     * 起始时间
     * @param time2
     * 终止时间
     * @param pattern
     * 时间的样式比如yyyy-MM-dd HH:mm:ss
     * @return 起始时间小于终止时间就为真，反之为假
     */
    fun compareTime(time1: String?, time2: String?, pattern: String?): Boolean {
        // Equal times give false, because before is strict. Null or unparsable input is caught and
        // also gives false.
        var flag = false
        try {
            var fromPattern = "yyyy-MM-dd HH:mm:ss"
            if (!pattern.isNullOrEmpty()) {
                fromPattern = pattern
            }
            val df = SimpleDateFormat(fromPattern, Locale.getDefault())
            val dt1 =
                df.parse(time1)
            val dt2 = df.parse(time2)
            if (dt1.before(dt2)) { // 如果开始时间在结束时间之前
                flag = true
            }
        } catch (exception: Exception) {
        }
        return flag
    }

    /**
     * 获取状态栏高度·
     *
     * @param context
     * 上下文
     * @return 高度
     */
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // getIdentifier returns 0 when the dimension does not exist, and getDimensionPixelSize
        // then throws Resources.NotFoundException.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 动态改变背景颜色
     *
     * @param color
     * 背景颜色
     * @param strokeColor
     * 边框颜色
     * @param strokeWidth
     * 边框宽度
     * @param radius
     * 边角弧度
     * @return 背景
     */
    fun getGradientDrawable(
        color: Int,
        strokeColor: Int,
        strokeWidth: Int,
        radius: Float
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        // A single radius applies to all four corners. setStroke takes its width in pixels.
        gradientDrawable.cornerRadius = radius
        gradientDrawable.setColor(color)
        gradientDrawable.setStroke(strokeWidth, strokeColor)
        return gradientDrawable
    }

    /**
     * 动态改变背景颜色
     *
     * @param color
     * 背景颜色
     * @param strokeColor
     * 边框颜色
     * @param strokeWidth
     * 边框宽度
     * @param radii
     * 各个边角的弧度
     * @return 背景
     */
    fun getGradientDrawable(
        color: Int,
        strokeColor: Int,
        strokeWidth: Int,
        radii: FloatArray?
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        // Per GradientDrawable, radii holds eight values, one x/y pair per corner, clockwise from
        // top-left. Null removes the per-corner radii.
        gradientDrawable.cornerRadii = radii
        gradientDrawable.setColor(color)
        gradientDrawable.setStroke(strokeWidth, strokeColor)
        return gradientDrawable
    }

    fun decodeString(encodedString: String): String {
        // java.util.Base64 uses the basic alphabet and throws IllegalArgumentException on invalid
        // input. The bytes are read back as UTF-8 by Kotlin's String(ByteArray).
        val base64 = Base64.getDecoder()
        val decodedBytes = base64.decode(encodedString)
        return String(decodedBytes)
    }

    fun setHintTextSize(hint: String, textSize: Int): SpannedString {
        val ss = SpannableString(hint)
        // The true flag makes textSize a dp value. The span covers the whole hint, and the result
        // is copied into an immutable SpannedString.
        val ass = AbsoluteSizeSpan(textSize, true)
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannedString(ss)
    }
}
