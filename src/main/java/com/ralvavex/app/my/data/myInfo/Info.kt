package com.ralvavex.app.my.data.myInfo

import com.google.gson.annotations.SerializedName

/**
 * The data of myinfo/info.
 */
data class Info(
    @SerializedName("userInfo")
    var userInfo: UserInfo? = null,
)
