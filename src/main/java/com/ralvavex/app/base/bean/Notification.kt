/*
 * Holds one Gson-parsed notification, mapping snake_case JSON keys to camelCase properties; every
 * field is nullable with a null default, so absent keys stay null.
 */
package com.ralvavex.app.base.bean

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("type")
    var type: NoticeType? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("read")
    var read: Int? = null,
)
