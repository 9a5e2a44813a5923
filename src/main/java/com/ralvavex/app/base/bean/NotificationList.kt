/*
 * Wraps the notifications Gson reads from the JSON array "emails", empty by default.
 */
package com.ralvavex.app.base.bean

import com.google.gson.annotations.SerializedName

data class NotificationList(
    @SerializedName("emails")
    var notification: List<Notification> = arrayListOf(),
)
