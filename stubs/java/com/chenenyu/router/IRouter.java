package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the router library's request: one path with its extras and flags. An unknown path
 * (or no context to start from) does nothing.
 */
public class IRouter {
    private static final String TAG = "Router";
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;

    IRouter(String path) {
        this.path = path;
    }

    public IRouter with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public IRouter addFlags(int flag) {
        flags |= flag;
        return this;
    }

    /** Starts the activity of the path. */
    public void go(Context context) {
        Class<?> target = Router.target(path);
        if (target == null || context == null || !Activity.class.isAssignableFrom(target)) {
            Log.w(TAG, "no activity route for " + path);
            return;
        }
        Intent intent = new Intent(context, target).putExtras(extras).addFlags(flags);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Starts the activity of the path from the fragment, as the fragment's own request. */
    public void go(Fragment fragment) {
        Class<?> target = Router.target(path);
        if (target == null || fragment.getContext() == null || !Activity.class.isAssignableFrom(target)) {
            Log.w(TAG, "no activity route for " + path);
            return;
        }
        fragment.startActivity(new Intent(fragment.getContext(), target).putExtras(extras).addFlags(flags));
    }

    /** Creates the fragment of the path, with the extras as its arguments; null for an unknown path. */
    public Fragment getFragment(Object source) {
        Class<?> target = Router.target(path);
        if (target == null || !Fragment.class.isAssignableFrom(target)) {
            Log.w(TAG, "no fragment route for " + path);
            return null;
        }
        try {
            Fragment fragment = (Fragment) target.getDeclaredConstructor().newInstance();
            if (!extras.isEmpty()) {
                fragment.setArguments(extras);
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + target, e);
        }
    }
}
