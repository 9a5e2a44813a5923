/*
 * Holds a version-update payload parsed by Gson; versionCode defaults to 0 and the rest to null,
 * and Serializable lets it go through Java object serialization.
 */
package com.ralvavex.app.base.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VersionUpdateData(
    @SerializedName("version_code")
    var versionCode: Int = 0,
    @SerializedName("version_name")
    var versionName: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("force")
    var force: Int? = null,
    @SerializedName("url")
    var url: String? = null,
) : Serializable
