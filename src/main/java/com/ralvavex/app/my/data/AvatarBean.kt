/*
 * Holds one avatar entry whose JSON keys "imageTitle" and "imageRes" map through Gson onto
 * nullable fields, both null when absent.
 */
package com.ralvavex.app.my.data

import com.google.gson.annotations.SerializedName

data class AvatarBean(
    //头像名称
    @SerializedName("imageTitle")
    var imageTitle: String? = null,
    //头像资源id
    @SerializedName("imageRes")
    var imageRes: Int? =null, )
