package com.ralvavex.app.my.data.myInfo

import com.google.gson.annotations.SerializedName

/**
 * Real-name data: the ID number and the name.
 */
data class AuthInfo(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("real_name")
    var real_name: String? = null,
)
