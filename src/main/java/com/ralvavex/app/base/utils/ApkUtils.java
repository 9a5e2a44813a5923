/*
 * Static helpers that read this app's version and channel and the device's address, display mode,
 * SDK level, brand and model. Other helpers query, launch or describe installed packages through
 * PackageManager. getInstallPackInfo calls isAvilible for each name and is what isInstallAPK
 * builds on. Lookups on an unknown package fall back to false, the package name, null or an empty
 * list instead of throwing, but lauchBrower catches nothing.
 */
package com.ralvavex.app.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import com.ralvavex.app.base.data.local.SharedPreferenceUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Facts about this app, the device and the installed packages.
 */
public class ApkUtils {

    public static long getVersionCode(Context context) {
        PackageInfo info = Utils.INSTANCE.getPackageInfo(context);
        // From API 28 the full long code is read, including its high major part; older devices
        // have only the int versionCode, which is widened to long.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    public static String getVersionName(Context context) {
        String name = Utils.INSTANCE.getPackageInfo(context).versionName;
        // A manifest without a versionName gives "" instead of null.
        return name == null ? "" : name;
    }

    /** The channel this build was published to, from the manifest meta-data "CHANNEL". */
    public static String getChannel(Context context) {
        String channel = MetaDataUtil.getMetaData(context, "CHANNEL");
        // Missing meta-data gives "", so callers never receive null.
        return channel == null ? "" : channel;
    }

    /** The first IPv4 address of the device that is not a loopback one, or "". */
    public static String getIpAddress(Context context) {
        try {
            // getNetworkInterfaces returns null when no interface is found. Collections.list then
            // throws NullPointerException, which the catch below turns into the "" result.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        return "";
    }

    /** "dark" or "light", after the system's night mode. */
    public static String getSystemMode(Context context) {
        // uiMode packs several fields, and the mask keeps only the night bits, so both
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED give "light".
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra data; all that matters is whether the lookup throws.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The installed ones among the comma-separated package names, in their order. */
    public static List<String> getInstallPackInfo(Context context, String packageNames) {
        List<String> installed = new ArrayList<>();
        if (packageNames == null) {
            return installed;
        }
        // Example: "a.b, c.d,,x.y " splits into four parts; trimming gives "a.b", "c.d", "" and
        // "x.y". The empty one is skipped, and the rest are kept only if installed. Duplicates are
        // kept.
        for (String name : packageNames.split(",")) {
            String packageName = name.trim();
            if (!packageName.isEmpty() && isAvilible(context, packageName)) {
                installed.add(packageName);
            }
        }
        return installed;
    }

    /** Whether one of the comma-separated packages is installed. */
    public static boolean isInstallAPK(Context context, String packageNames) {
        // An empty or null list of names, or one where nothing is installed, gives false.
        return !getInstallPackInfo(context, packageNames).isEmpty();
    }

    public static void launchApk(Context context, String packageName) {
        // Null when the package is not installed or has no launcher entry; in that case nothing is
        // started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void lauchBrower(Context context, String url) {
        // Uri.parse does not validate the text; if no app handles ACTION_VIEW for the URI,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a context that is not an Activity, such as the application, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            // The label comes from the app's manifest; an unknown package falls back to the
            // package name itself.
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get null for an unknown package and must check for it before drawing.
            return null;
        }
    }

    /** Forgets the signed-in user's stored data. */
    public static void cleanSharedPreference(Context context) {
        SharedPreferenceUtil.clear();
    }
}
