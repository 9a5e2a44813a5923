/*
 * Holds UI and formatting helpers. Utils has toast extensions for text or resource ids. Its
 * Helpers object reuses one Toast, converts dp to px, switches dates between yyyyMMdd and
 * yyyy-MM-dd text, and builds android.resource URIs. Helpers reads TAG and displayMetrics from the
 * companion object.
 */
package com.ralvavex.app.my.util

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.widget.Toast
import com.ralvavex.app.base.utils.ContextUtils
import java.text.SimpleDateFormat
import java.util.Locale

typealias ResultMessage = String

class Utils {
    /**
     * This is a member extension, so it can only be called where a Utils instance is the receiver,
     * for example inside with(Utils()).
     */
    fun String.showToast(context: Context, duration: Int = Toast.LENGTH_SHORT){
        Toast.makeText(context, this, duration).show()
    }

    /**
     * The Int receiver is passed to Toast.makeText as a string resource id, not as a number to
     * print.
     */
    fun Int.showToast(context: Context, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, this, duration).show()
    }

    object Helpers {
        /**
         * One Toast is shared by every toast call, so a later message updates the same Toast
         * instead of creating another.
         */
        private var sToast: Toast? = null

        /**
         * 短时间显示Toast
         * @param string 显示的内容 String 类型
         */
        fun toast(string: String?) {
            toast(string, Toast.LENGTH_SHORT)
        }

        /**
         * dp转为px
         * @param dp dp值
         * @return 转换后的pix值
         */
        fun dp2px(dp: Float): Float {
            // Uses system display metrics rather than an app context. For example, at density 2.0,
            // 16dp gives 32px.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                displayMetrics
            )
        }

        /**
         * 显示Toast
         * @param string 显示的内容
         * @param duration 显示的时长
         */
        fun toast(string: String?, duration: Int) {
            // A null message is ignored without any toast.
            if (string == null) return
            if (sToast == null) {
                // The first Toast is built with the application context from
                // ContextUtils.getApp(), so it does not hold an Activity.
                sToast = Toast.makeText(ContextUtils.getApp(), string, duration)
            } else {
                sToast!!.setText(string)
                sToast!!.duration = duration
            }
            sToast!!.show()
        }

        /**
         * 日期转为带破折号的字符串
         * @param date 时间对象
         * @return 返回带破折号的时间字符串
         */
        fun dateToStringWithDash(date: Any): Any {
            // SimpleDateFormat.format accepts a Date or a Number of epoch milliseconds and throws
            // IllegalArgumentException for other types. The value returned is a String, even
            // though the return type is Any.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            Log.i(TAG, "date 转成带破折号" + format.format(date))
            return format.format(date)
        }

        /**
         * 日期转为不带破折号的字符串
         * @param date 日期
         * @return 返回不带破折号的时间字符串
         */
        fun dateToString(date: Any): Any {
            val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            Log.i(TAG, "date 转成不带破折号" + format.format(date))
            return format.format(date)
        }

        /**
         * 时间转为带破折号的字符串
         * @param str 时间格式不带破折号
         * @return 时间格式带破折号的字符串
         */
        fun stringToDateWithDash(str: String): Any {
            // Empty input returns "" without parsing. Other text must match yyyyMMdd, or parse
            // throws ParseException.
            if (str.isEmpty()) return ""
            val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val date = format.parse(str)
            val stringDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            Log.i(TAG, "时间文本为$stringDate")
            return stringDate
        }

        /**
         * 资源转uri
         * @param resID 资源id
         */
        fun resourceToUri(context: Context, resID: Int): Uri {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + context.resources.getResourcePackageName(resID) + "/"
                    + context.resources.getResourceTypeName(resID) + "/"
                    + context.resources.getResourceEntryName(resID))
        }
    }

    companion object {
        const val TAG = "Ralvavex-My-Utils"

        /**
         * Read once from Resources.getSystem() when the companion object is first used.
         */
        private val displayMetrics = Resources.getSystem().displayMetrics
    }
}
