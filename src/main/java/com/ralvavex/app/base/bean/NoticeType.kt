/*
 * Enumerates notice categories, with SYSTEM as the sole constant.
 */
package com.ralvavex.app.base.bean

enum class NoticeType {
    SYSTEM,
}
