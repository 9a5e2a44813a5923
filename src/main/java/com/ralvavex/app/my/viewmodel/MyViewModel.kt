/*
 * Holds the profile screen's user info, which is fetched from the network as soon as the view
 * model is created and published as a live event. The success callback parses the string form of
 * the returned data with Gson into MyMainInfo. A failure is only logged, and userInfo then has no
 * value. update copies the current info with the banners list and posts it. getAvatar turns an
 * avatar number into a drawable id, using two parallel resource arrays.
 */
package com.ralvavex.app.my.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.ralvavex.app.base.app.SingleMutableLiveEvent
import com.ralvavex.app.base.bean.Banners
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.base.utils.ContextUtils
import com.ralvavex.app.my.R
import com.ralvavex.app.my.data.AvatarBean
import com.ralvavex.app.my.data.mainInfo.MyMainInfo
import com.ralvavex.app.my.data.network.getMyMainInfo
import com.google.gson.Gson

class MyViewModel : ViewModel() {

    companion object {
        private const val TAG = "Ralvavex-MyViewModel"
    }

    var userInfo = SingleMutableLiveEvent<MyMainInfo>()
    var banners = ArrayList<Banners>()
    var avatar = ArrayList<Banners>()
    var bannersImage = ArrayList<String>()

    init {

        fetchMainData() // 初始化时即加载用户主页的个人信息
    }

    fun fetchMainData() {
        getMyMainInfo(object : RequestCallback<Any> {
            override fun onSuccess(msg: String, data: Any?) {
                Log.d("MyViewModel", "onSuccess: $msg + $data")
                userInfo.value = Gson().fromJson(data.toString(), MyMainInfo::class.java) as MyMainInfo

                Log.d(TAG, " ${Thread.currentThread().name}")
                Log.d(TAG, "onSuccess: $userInfo")
            }

            override fun onFail(code: Int, msg: String) {
                Log.d(TAG, "onFail: $msg")
            }
        })
    }


    fun setUserInfo(item: MyMainInfo) {
        userInfo.value = item
    }

    fun update(){
        // Throws NullPointerException if neither fetchMainData nor setUserInfo has supplied a
        // value yet.
        userInfo.postValue(userInfo.value!!.copy(banners = banners))
    }

    // Maps an avatar index (1-based, defaulting to 1) to its drawable resource id
    fun getAvatar(icon:String): Int? {
        val myImageList = ContextUtils.getApp().resources.obtainTypedArray(R.array.avatar_icons)
        val myImageNameList = mutableListOf<AvatarBean>()
        // A non-numeric icon makes toInt throw. For example, icon "3" gives num 3, which reads
        // list index 2.
        val num = if(  icon.isNotEmpty()) icon.toInt()   else 1
        try {
            val avatarNames = ContextUtils.getApp().resources.getStringArray(R.array.avatar_name)
            for (i in avatarNames.indices) {
                myImageNameList.addAll(
                    listOf(
                        AvatarBean(
                            avatarNames[i],
                            myImageList.getResourceId(
                                i,
                                -1
                            )
                        )
                    )
                )
            }
        } finally {
            // Releases the TypedArray even if reading the names throws.
            myImageList.recycle()
        }
        // A num outside 1 to the list size throws IndexOutOfBoundsException.
        return myImageNameList[num-1].imageRes
    }

}
