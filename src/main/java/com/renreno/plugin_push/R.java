package com.renreno.plugin_push;

public final class R {

    private R() {
    }

    public static final class drawable {

        public static final int ralvavex_icon = 2131230827;

        public static final int umeng_push_notification_default_small_icon = 2131231332;

        private drawable() {
        }
    }

    public static final class id {

        public static final int tv = 2131362659;

        public static final int upush_notification_banner = 2131362753;

        private id() {
        }
    }

    public static final class layout {

        public static final int mfr_message_layout = 2131558558;

        public static final int upush_notification_banner_layout = 2131558669;

        private layout() {
        }
    }

    public static final class string {

        public static final int app_name = 2131886111;

        public static final int system_default_channel = 2131886468;

        private string() {
        }
    }

    public static final class xml {

        public static final int network_security_config = 2132082691;

        private xml() {
        }
    }
}
