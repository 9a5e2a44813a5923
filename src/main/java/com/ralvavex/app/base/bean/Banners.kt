/*
 * Holds one banner entry mapped by Gson from JSON keys such as goto_url; every field is nullable
 * and defaults to null.
 */
package com.ralvavex.app.base.bean

import com.google.gson.annotations.SerializedName

data class Banners(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("goto_url")
    var gotoUrl: String? = null,
    @SerializedName("weight")
    var weight: Int? = null
)
