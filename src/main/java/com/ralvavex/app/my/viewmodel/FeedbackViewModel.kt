/*
 * Submits feedback text and images in two network steps. uploadImage must run first: it
 * Base64-encodes each picked LocalMedia into files, together with its MIME subtype.
 * postFeedbackInfo then sends files as {"fds":[...]} through HttpUtil.postFileRequest. It stores
 * the returned urls in url and in the matching files entries. Only then does it call
 * RemoteData.addFeedbackInfo with the text and those urls. Each server message ends up in result.
 */
package com.ralvavex.app.my.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.base.utils.StringUtils
import com.ralvavex.app.my.data.mainInfo.FeedbackInfo
import com.ralvavex.app.my.util.BitmapUtils
import com.ralvavex.app.my.util.HttpUtil
import com.ralvavex.app.my.util.ResultMessage
import com.ralvavex.app.my.util.Utils
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.SdkVersionUtils
import java.io.File
import org.json.JSONObject

class FeedbackViewModel : ViewModel() {
    /**
     * Assigned only inside postFeedbackInfo, so reading it earlier throws
     * UninitializedPropertyAccessException. Each call replaces it, so observers must attach after
     * the call.
     */
    lateinit var result : MutableLiveData<ResultMessage>

    /**
     * Filled by uploadImage. Each entry later gets its url in the same position after the upload.
     */
    var files: MutableList<FeedbackInfo> = mutableListOf()
    var url: MutableList<String> = mutableListOf()

    companion object {
        private const val TAG = "Ralvavex-My-FeedbackVM"
    }
    /**
     * 将选择的图片进行base64编码封装
     */
    fun uploadImage(pathList: List<LocalMedia>) {
        try {
            // Earlier selections are dropped, so files holds only the current pick.
            if (files.size > 0) {
                Log.e("xxx", files.size.toString())
                files.clear()
            }
            for ((index, item) in pathList.withIndex()) {
                val feedbackInfo = FeedbackInfo()
                // When SdkVersionUtils.isO() is true, the sandbox file is encoded as it is.
                // Otherwise compressPath is compressed again by BitmapUtils first.
                if (SdkVersionUtils.isO()) {
                    feedbackInfo.data =
                        StringUtils.encodeBase64File(File(item.sandboxPath))
                }else{
                    feedbackInfo.data =
                        StringUtils.encodeBase64File(File(BitmapUtils.compressImageUpload(item.compressPath)))
                }



                // Keeps the part after the slash, so image/jpeg becomes jpeg. A MIME type without
                // a slash throws, and the catch below stops the loop.
                feedbackInfo.type = item.mimeType.split("/")[1]
                Log.e(TAG, "feedbackInfo.type  is " +item.compressPath+"+"+item.availablePath+"+"+item.cutPath)
                // index always equals the current size, so this appends in pick order.
                files.add(index, feedbackInfo)
            }
        } catch (e: Exception) {
            // A failing item ends the loop, and the entries added before it stay in files.
            e.printStackTrace()
        }
    }

    /**
     * 提交反馈信息
     */
    fun postFeedbackInfo(str: String) {
        // The token is read when the method is called, not when the request completes.
        val header = RalvavexSP.getTokenId()

        Log.i("xxx", "files: ${files.size}")
        // Serialized before the empty-text check. With no images, this gives {"fds":[]}.
        val jsonFiles = "{\"fds\":${files.toJson()}}"

        Log.e(TAG, "obj to String is $jsonFiles")
        val params = HashMap<String, Any>()


        result = MutableLiveData<ResultMessage>()
        when {
            //4.否则提示反馈文字不能为空
            str.isEmpty() -> {
                // No request is sent in this case, and result receives no value.
                Utils.Helpers.toast("反馈内容不能为空")
            }

            //3.重新上传图片,返回图片地址
            else -> {

                // The upload runs even when files is empty. The feedback itself is only sent from
                // its success callback.
                HttpUtil.postFileRequest(jsonFiles, object : RequestCallback<Any> {
                    override fun onSuccess(msg: String, data: Any?) {
                        Log.i(TAG, "msg is $msg, data is $data")
                        val json = JSONObject(data.toString())
                        // getJSONArray throws JSONException if the response has no urls array.
                        val array = json.getJSONArray("urls")
                        val length = array.length()
                        // Only this upload's URLs are sent, not those of an earlier submit.
                        url.clear()
                        if (length > 0) {
                            for (index in 0 until length) {

                                url.add(index, array.get(index).toString())
                                // Urls are matched to files by position, so the response must not
                                // list more urls than files holds.
                                files[index].url = array.get(index).toString()
                                Log.i(TAG, files[index].url.toString())
                            }
                        }
                        // 2.提交反馈信息
                        params["content"] = str
                        if (url.isNotEmpty()) {
                            // images_url is sent only when the upload returned at least one url.
                            params["images_url"] = url
                        }

                        // Both outcomes of the feedback request put the server message into
                        // result.
                        RemoteData.addFeedbackInfo(header, params, object : RequestCallback<Any> {
                            override fun onSuccess(msg: String, data: Any?) {
                                Log.i(TAG, "data is $data,msg is $msg")
                                result.value = msg
                            }

                            override fun onFail(code: Int, msg: String) {
                                Log.i(TAG, "code is $code,msg is $msg")
                                result.value = msg
                            }
                        })
                    }

                    override fun onFail(code: Int, msg: String) {
                        Log.i(TAG, "code is $code,msg is $msg")
                        // If the upload fails, the feedback text is never sent.
                        result.value = msg
                    }
                })


            }


        }

    }

    /**
     * A member extension that serializes any receiver with a new Gson instance. It is used here on
     * the files list.
     */
    fun Any.toJson(): String {
        return Gson().toJson(this)

    }


}
