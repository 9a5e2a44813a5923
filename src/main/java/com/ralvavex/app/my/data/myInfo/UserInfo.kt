package com.ralvavex.app.my.data.myInfo

import com.ralvavex.app.base.bean.Address
import com.google.gson.annotations.SerializedName

/**
 * The profile: birthday is "yyyyMMdd", avatar the 1-based index into the avatar arrays.
 */
data class UserInfo(
    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("qq")
    var qq: String? = null,

    @SerializedName("wechat")
    var wechat: String? = null,

    @SerializedName("birthday")
    var birthday: String? = null,

    @SerializedName("avatar")
    var avatar: String? = null,

    @SerializedName("sex")
    var sex: Int? = null,

    @SerializedName("addresses")
    var addresses: MutableList<Address> = ArrayList(),
)
