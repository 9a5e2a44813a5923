/*
 * Fills a unicast push request through BaseNotification's key-value setter: the
 * AndroidNotification method stores the app key and the "unicast" type, and setDeviceToken stores
 * the target token.
 */
package com.ralvavex.push.notication

class AndroidNotication : BaseNotification() {
    @Throws(Exception::class)
    fun AndroidNotification(appkey: String?, appMasterSecret: String) {
        setPredefinedKeyValue("appkey", appkey)
        setPredefinedKeyValue("type", "unicast")
    }

    @Throws(Exception::class)
    fun setDeviceToken(token: String?) {
        setPredefinedKeyValue("device_tokens", token)
    }

    override fun setPredefinedKeyValue(key: String?, value: Any?): Boolean {
        TODO("Not yet implemented")
    }
}
