/*
 * Carries the data, type and url strings read through Gson; when a key is absent, url stays an
 * empty string while the others stay null.
 */
package com.ralvavex.app.my.data.mainInfo

import com.google.gson.annotations.SerializedName

data class FeedbackInfo(
    @SerializedName("data")
    var `data`: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("url")
    var url: String? = "")
