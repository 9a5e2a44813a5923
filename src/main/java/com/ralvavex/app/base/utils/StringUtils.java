package com.ralvavex.app.base.utils;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Text shown to the user.
 */
public class StringUtils {

    /** An 11-digit phone number with its middle four digits hidden: 138****0000. */
    public static String changPhoneNumber(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A count as shown on a button: as it is below 10000, else in tens of thousands, 1.2w. */
    public static String processLikes(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(java.util.Locale.ROOT, "%.1fw", count / 10000f);
    }

    /** The file's bytes in Base64. */
    public static String encodeBase64File(File file) throws IOException {
        return Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP);
    }
}
