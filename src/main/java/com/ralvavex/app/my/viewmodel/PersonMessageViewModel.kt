/*
 * Holds the state behind the personal-info screens: the signed-in user's profile, the saved
 * address list and the avatar choices. Creating the view model fetches the profile into userInfo.
 * Screens then call the update methods, which send maps to the network helpers and report results
 * through log lines and toasts. updateSex and updateQQAndWechat branch on personMessageType, so
 * setPersonType must be called before them. The avatar helpers read two resource arrays that are
 * paired by index.
 */
package com.ralvavex.app.my.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.base.utils.ContextUtils
import com.ralvavex.app.base.utils.Utils
import com.ralvavex.app.my.R
import com.ralvavex.app.my.data.AvatarBean
import com.ralvavex.app.base.bean.AddressList
import com.ralvavex.app.my.data.myInfo.Info
import com.ralvavex.app.my.data.myInfo.UserInfo
import com.ralvavex.app.my.data.network.addAvatar
import com.ralvavex.app.my.data.network.addAddress
import com.ralvavex.app.my.data.network.addBirthday
import com.ralvavex.app.my.data.network.addSex
import com.ralvavex.app.my.data.network.deleteAddress
import com.ralvavex.app.my.data.network.getAddress
import com.ralvavex.app.my.data.network.getMyInfo
import com.ralvavex.app.my.data.network.updateAddress
import com.ralvavex.app.my.data.network.updateQQAndWechat
import com.ralvavex.app.my.util.Utils.Helpers
import com.google.gson.Gson

class PersonMessageViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "Ralvavex-PersonMessageViewModel"
    }

    private var personMessageType:String = ""

    private var url: String = ""

    /**
     * Built once when the view model is created, so a token saved later is not picked up by this
     * instance.
     */
    private val header:String = "Bearer ${RalvavexSP.getTokenId()}"


    /**
     * Refilled in place by getAvatarList, which returns this same list instance each time.
     */
    var selectList: MutableList<AvatarBean> = mutableListOf()


    var selectAvatarPosition:MutableLiveData<Int> = MutableLiveData()


     var addresses:MutableLiveData<AddressList> = MutableLiveData()

    var userInfo: MutableLiveData<UserInfo> = MutableLiveData()

    init {

        // Loads the profile on creation, so userInfo has a value once the first request succeeds.
        fetchData()
    }

    fun fetchData(){
        getMyInfo(object : RequestCallback<Any>{
            override fun onSuccess(msg: String?, data: Any?) {
                Log.d(TAG, "onSuccess: $msg + data is$data")

                // The payload is turned into a string and parsed again, so this only works if
                // data's string form is JSON for Info.
                val info  = Gson().fromJson("$data",Info::class.java) as Info

                Log.d(TAG, "onSuccess:info is: $info + info userinfo is${info.userInfo}")

                Log.d(TAG, "onSuccess:userInfo is $userInfo")
                // Throws if the response has no userInfo. Writing through value means this must
                // run on the main thread, as LiveData requires.
                userInfo.value =  info.userInfo!!
            }
            override fun onFail(code: Int, msg: String?) {

                Log.d("MyViewModel", "onFail: $msg")

            }
        })

    }


    fun setPersonType(str: String){

        // Read by updateSex and updateQQAndWechat to decide which keys go into the request map.
        personMessageType = str

    }



    /**
     * The default reads userInfo when the call is made, so calling this before fetchData succeeds
     * throws.
     */
    fun updateSex(sex: Int? = userInfo.value!!.sex) {
        val map = HashMap<String, Any>()
            Log.i(TAG, " userInfo.value ${userInfo.value}")
            // If the type is not "Gender", or sex is null, the request is still sent with an empty
            // map.
            if (personMessageType == "Gender") {
                sex?.let { map["sex"] = it }
            }
            url = "https://api.service.example/myinfo/info/update_sex"

            addSex(map, object : RequestCallback<Any> {
                override fun onSuccess(msg: String?, data: Any?) {
                }

                override fun onFail(code: Int, msg: String?) {
                }
            })

    }

    /**
     * The defaults throw if the profile has not loaded yet or if either field is null.
     */
    fun updateQQAndWechat(
        qq: String = userInfo.value!!.qq!!,
        wechat: String = userInfo.value!!.wechat!!
    ) {
        val map = HashMap<String, Any>()
        Log.i(TAG, " userInfo.value ${userInfo.value}")

        var tmpQQ: String = ""
        var tmpWechat: String = ""

        // Both branches send both keys, so the field that was not edited goes along with its
        // current value. A type matching neither branch leaves the map empty and both temporaries
        // blank.
        when (personMessageType) {
            PersonMessageT.QQ("QQ").value -> {
                tmpQQ = if (qq.isNotEmpty()) {
                    qq
                } else {
                    ""
                }
                tmpWechat = if (wechat.isNotEmpty()) {
                    wechat
                } else {
                    ""
                }
                map["qq"] = tmpQQ
                map["wechat"] = tmpWechat
            }
            PersonMessageT.Wechat("Wechat").value -> {
                tmpQQ = if (qq.isNotEmpty()) {
                    qq
                } else {
                    ""
                }
                tmpWechat = if (wechat.isNotEmpty()) {
                    wechat
                } else {
                    ""
                }
                map["wechat"] = tmpWechat
                map["qq"] = tmpQQ
            }
        }

        updateQQAndWechat(map, object : RequestCallback<Any> {
            override fun onSuccess(msg: String?, data: Any?) {
                Log.d(TAG, "updateQQAndWechat onSuccess: $msg + $data")
                Utils.showToast("绑定成功")
                // This changes the existing UserInfo object in place. Because value is not
                // reassigned, observers are not notified.
                userInfo.value!!.qq = tmpQQ
                userInfo.value!!.wechat = tmpWechat
            }

            override fun onFail(code: Int, msg: String?) {
                Log.e(TAG, "updateQQAndWechat onFail:is $code ,onFail: $msg")
                Utils.showToast("$msg")
            }
        })


    }

    fun updateBirthday(str:String) {
        val map = HashMap<String, Any>()

        map["birthday"] = str
        url = "https://api.service.example/myinfo/info/update_birthday"
        // An empty string skips the request and only shows a toast.
        if (str.isNotEmpty()) {
            addBirthday(map, object : RequestCallback<Any> {
                override fun onSuccess(msg: String, data: Any?) {
                    Log.d(TAG, "UPDATA_BIRTHDAY code is $msg ,data: $data")
                }

                override fun onFail(code: Int, msg: String) {
                    Log.e(TAG, "UPDATA_BIRTHDAY code is $code ,onFail: $msg")

                    Utils.showToast(msg)
                }

            })
        } else {
            Utils.showToast("内容为空，请重新选择")
        }

    }

    fun addAddressItem(map:Map<String,Any>){
        // An empty map is never sent. removeAddress and updateAddressItem have no such check.
        if (map.isNotEmpty()) {
            addAddress(map, object : RequestCallback<Any> {
                override fun onSuccess(msg: String?, data: Any?) {
                    Log.d(TAG, "addAddress code is $msg ,data: $data")
                    Helpers.toast("新增成功")
                }

                override fun onFail(code: Int, msg: String?) {
                    Log.e(TAG, "addAddress code is $code ,onFail: $msg")

                    Helpers.toast(msg)
                }

            })
        } else {
            Utils.showToast("内容为空，请重新选择")
        }

    }

    fun removeAddress(map: Map<String,Any>){
        deleteAddress(map,object : RequestCallback<Any> {
            override fun onSuccess(msg: String?, data: Any?) {
                Log.d(TAG, "addAddress code is $msg ,data: $data")
                Helpers.toast("删除成功")
            }

            override fun onFail(code: Int, msg: String?) {
                Log.e(TAG, "addAddress code is $code ,onFail: $msg")

                Helpers.toast(msg)
            }

        })

    }



    fun updateAddressItem(map:Map<String,Any>){
        updateAddress(map, object : RequestCallback<Any> {
            override fun onSuccess(msg: String?, data: Any?) {
                Log.d(TAG, "updateAddressItem code is $msg ,data: $data")
                Helpers.toast("修改成功")
            }

            override fun onFail(code: Int, msg: String?) {
                Log.e(TAG, "updateAddressItem code is $code ,onFail: $msg")

                Helpers.toast(msg)
            }

        })


    }



    fun getAvatarList():MutableList<AvatarBean>{


        // The icon and name arrays are matched by position. The names array sets the count, and a
        // missing icon entry gives -1.
        val typedArray = getApplication<Application>().resources.obtainTypedArray(R.array.avatar_icons)
        val names = getApplication<Application>().resources.getStringArray(R.array.avatar_name)

        try {
            // Clearing first means repeated calls rebuild the list instead of adding duplicates.
            selectList.clear()
            Log.d(TAG, "刚开始 1" + selectList.size)

            names.indices.forEach { i ->
                selectList.add(AvatarBean(names[i], typedArray.getResourceId(i, -1)))
                Log.d(TAG, "$i : 遍历2" + selectList.size)

            }
            Log.d(TAG, "结束 3 " + selectList.size)
            return selectList
        } finally {
            // Recycled even if building the list throws, so the TypedArray is always released.
            typedArray.recycle()
        }
    }


    fun updateAvatar(name:String? = "1") {
        val map = HashMap<String, Any>()
        // Throws if null is passed in explicitly. Leaving the argument out sends "1".
        map["icon"] = name!!
        addAvatar(map, object : RequestCallback<Any> {
            override fun onSuccess(msg: String?, data: Any?) {
                Log.d(TAG, "updateAvater code is $msg ,data: $data")
            }

            override fun onFail(code: Int, msg: String?) {
                Log.e(TAG, "updateAvater code is $code ,onFail: $msg")
            }

        })
    }

    /**
     * Builds a separate list on each call and leaves selectList untouched.
     */
    fun getAvatar(name:String): Int?{
        val typedArray = ContextUtils.getApp().resources.obtainTypedArray(R.array.avatar_icons)
        val avatars = mutableListOf<AvatarBean>()

        // name holds the 1-based avatar index
        val id = if(name.isNotEmpty()){
            // Throws NumberFormatException for text that is not a number.
            name.toInt()
        }else{
            1
        }



        try {
            val names = ContextUtils.getApp().resources.getStringArray(R.array.avatar_name)

            names.indices.forEach { i ->
                avatars.add(AvatarBean(names[i], typedArray.getResourceId(i, -1)))

            }

            
        } finally {
            typedArray.recycle()
        }

        // Converts the 1-based index to a list position: "3" reads avatars[2], and an empty name
        // falls back to the first avatar. "0", or a number larger than the names array, throws.
        val resourceId = avatars[id - 1].imageRes

        return resourceId

    }



    /**
     * Returns the LiveData at once. Its value is filled only later, when the request succeeds, and
     * a failed request leaves the previous value in place.
     */
    fun getAddressList():MutableLiveData<AddressList>{

        getAddress(object : RequestCallback<Any>{
            override fun onSuccess(msg: String?, data: Any?) {

                // Parsed from the string form of data, in the same way as fetchData.
                addresses.value = Gson().fromJson("$data",AddressList::class.java) as AddressList
                Log.d("ADD", "onSuccess: ${addresses.value}")

            }

            override fun onFail(code: Int, msg: String?) {

                Log.e("Ralvavex-", "getAddressList code is $code ,onFail: $msg")
            }

        })
        return addresses
    }






}
