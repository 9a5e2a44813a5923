/*
 * Companion-object constants for the push SDK and the MI and OPPO channels, read statically by
 * other code; only APP_KEY and MESSAGE_SECRET are var.
 */
package com.ralvavex.push.helper

class PushConstants {
    companion object {

         val APP_MASTER_SECRET = "YOUR_UMENG_MASTER_SECRET"
        /**
         * Being var, these two can be reassigned at runtime before the SDK reads them.
         */
        var APP_KEY = "YOUR_UMENG_APP_KEY"
        var MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"
         val CHANNEL: String = "Umeng"
        const val MI_ID = "YOUR_MI_APP_ID";
        const val MI_KEY = "YOUR_MI_APP_KEY";

        const val OPPO_KEY = "YOUR_OPPO_APP_KEY";
        const val OPPO_SECRET = "YOUR_OPPO_APP_SECRET";
    }
}
