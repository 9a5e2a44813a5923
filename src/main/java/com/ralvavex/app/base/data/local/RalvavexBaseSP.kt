/*
 * Keeps a phone list and two boolean flags in the RALVAVEX_BASE_SP preference store through
 * SharedPreferenceUtil. The object holds no copies of its own, so each property read or write goes
 * straight to storage, and getPhoneList reads the same PHONE_LIST key that savePhoneList writes.
 */
package com.ralvavex.app.base.data.local

import com.ralvavex.app.base.constant.RalvavexConst

/**
 * Both flags live in RALVAVEX_BASE_SP: userFirstOpen reads true and privacyAgreement reads false
 * until a value is written.
 */
object RalvavexBaseSP {
    private val TAG = "Ralvavex-Base-SP"

    fun savePhoneList(phoneList: List<String>) =
        SharedPreferenceUtil.save(RalvavexConst.RALVAVEX_BASE_SP, RalvavexConst.PHONE_LIST, phoneList)

    /**
     * The stored value is cast to ArrayList<String>; element types are not checked, and a missing
     * or non-ArrayList value makes the cast throw.
     */
    fun getPhoneList() =
        SharedPreferenceUtil.get(RalvavexConst.RALVAVEX_BASE_SP, RalvavexConst.PHONE_LIST) as ArrayList<String>

    // 用户首次打开应用
    var userFirstOpen: Boolean
        get() = SharedPreferenceUtil.getBoolean(
            RalvavexConst.RALVAVEX_BASE_SP,
            RalvavexConst.KEY_FIRST_OPEN,
            true
        )
        set(value) = SharedPreferenceUtil.putBoolean(
            RalvavexConst.RALVAVEX_BASE_SP,
            RalvavexConst.KEY_FIRST_OPEN,
            value
        )

    // 隐私政策
    var privacyAgreement: Boolean
        get() = SharedPreferenceUtil.getBoolean(
            RalvavexConst.RALVAVEX_BASE_SP,
            RalvavexConst.KEY_PRIVACY_AGREEMENT,
            false
        )
        set(value) = SharedPreferenceUtil.putBoolean(
            RalvavexConst.RALVAVEX_BASE_SP,
            RalvavexConst.KEY_PRIVACY_AGREEMENT,
            value
        )
}
