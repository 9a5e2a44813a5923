package com.ralvavex.app.base.bean

import com.google.gson.annotations.SerializedName

/**
 * 模型
 * [Address]
 */

data class Address(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("default")
    var default: Int? = null,
    @SerializedName("created_at")
    var createdAt: String? = null
)
