package com.ralvavex.app.base.bean

import com.google.gson.annotations.SerializedName

/**
 * [AddressList]
 */
data class AddressList(
    @SerializedName("addresses")
    var addresses: List<Address> = arrayListOf()
)
