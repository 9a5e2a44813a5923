/*
 * Immutable holder of an installed game's display name, package name and icon for the launch
 * dialog.
 */
package com.ralvavex.app.base.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed game as the launch dialog lists it.
 */
public class LauchGameBean {
    private final String name;
    private final String packageName;
    private final Drawable logo;

    /**
     * All three values are set once here and are only read afterwards; nothing is checked or
     * copied.
     */
    public LauchGameBean(String name, String packageName, Drawable logo) {
        this.name = name;
        this.packageName = packageName;
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getLogo() {
        return logo;
    }
}
