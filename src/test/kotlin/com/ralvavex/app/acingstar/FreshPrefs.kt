package com.ralvavex.app.acingstar

import com.ralvavex.app.base.data.local.SharedPreferenceUtil

/**
 * SharedPreferenceUtil keeps the first preferences file it opens for the life of the process; each
 * test has a new application, so the kept one (of an earlier test) is dropped here.
 */
fun freshPrefs() {
    SharedPreferenceUtil::class.java.getDeclaredField("sSp").apply { isAccessible = true }.set(null, null)
}
