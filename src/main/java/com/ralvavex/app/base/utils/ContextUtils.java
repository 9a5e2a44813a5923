/*
 * Keeps the application and a weak reference to the activity most recently created or resumed,
 * moved by lifecycle callbacks that init registers. Until init runs, getApp returns null, and
 * getCurrentActivity returns null while no activity has been created or resumed. The weak
 * reference lets a finished activity be collected even if no destroy callback clears it.
 */
package com.ralvavex.app.base.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The application and the activity in front, for code that has no context of its own.
 */
public class ContextUtils {
    private static Application sApp;
    /**
     * Starts as an empty reference, so getCurrentActivity never has to check the reference itself
     * for null.
     */
    private static WeakReference<Activity> sCurrent = new WeakReference<>(null);

    public static void init(Application app) {
        sApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sCurrent = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resume also moves the pointer, so going back to an older activity makes it
                // current again.
                sCurrent = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed activity is the current one; destroying a
                // background activity leaves the front one in place.
                if (sCurrent.get() == activity) {
                    sCurrent.clear();
                }
            }
        });
    }

    public static Application getApp() {
        return sApp;
    }

    /** Null when no activity is alive. */
    public static Activity getCurrentActivity() {
        return sCurrent.get();
    }
}
