package com.ralvavex.app.base.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.ralvavex.app.base.data.local.RalvavexSP;

import java.util.UUID;

/**
 * Device identity and SIM state.
 */
public class PhoneUtils {

    /** An id made once per install and kept in RalvavexSP. */
    public static String getDeviceId(Context context) {
        String id = RalvavexSP.getDeviceId();
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            RalvavexSP.saveDeviceId(id);
        }
        return id;
    }

    /** Whether a usable SIM card is in the device. */
    public static boolean isSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
