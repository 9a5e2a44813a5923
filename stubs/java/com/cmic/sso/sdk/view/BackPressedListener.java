package com.cmic.sso.sdk.view;

/** Stand-in for the carrier sign-in SDK: back pressed on its sign-in page. */
public interface BackPressedListener {
    void onBackPressed();
}
