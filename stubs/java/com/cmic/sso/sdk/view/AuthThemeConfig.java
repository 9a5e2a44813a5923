package com.cmic.sso.sdk.view;

import android.view.View;

/**
 * Stand-in for the carrier sign-in SDK's page settings. The plain sign-in page of this stand-in
 * uses the app's content view, the button text, the agreement text and the listeners; the other
 * settings only place things on the carrier's own page and are accepted as they are.
 */
public class AuthThemeConfig {
    final View contentView;
    final BackPressedListener backPressedListener;
    final CheckBoxListener checkBoxListener;
    final String loginText;
    final String privacyText;

    private AuthThemeConfig(Builder b) {
        contentView = b.contentView;
        backPressedListener = b.backPressedListener;
        checkBoxListener = b.checkBoxListener;
        loginText = b.loginText;
        privacyText = b.privacyText;
    }

    public static class Builder {
        private View contentView;
        private BackPressedListener backPressedListener;
        private CheckBoxListener checkBoxListener;
        private String loginText = "";
        private String privacyText = "";

        public Builder setAuthContentView(View view) {
            contentView = view;
            return this;
        }

        public Builder setBackPressedListener(BackPressedListener listener) {
            backPressedListener = listener;
            return this;
        }

        public Builder setCheckBoxListener(CheckBoxListener listener) {
            checkBoxListener = listener;
            return this;
        }

        /**
         * Only the text is kept in this stub; color, size and bold have no effect on its page.
         */
        public Builder setLogBtnText(String text, int color, int size, boolean bold) {
            loginText = text;
            return this;
        }

        /** The agreement line; each "$$...$$" marks where the carrier's own terms are named. */
        public Builder setPrivacyAlignment(String text, String name1, String url1, String name2, String url2,
                String name3, String url3, String name4, String url4) {
            privacyText = text.replace("$$", "");
            return this;
        }

        /**
         * This setter and every setter below it return the builder unchanged and ignore all their
         * arguments.
         */
        public Builder setNumFieldOffsetY(int y) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size, boolean bold) {
            return this;
        }

        public Builder setLogBtnImgPath(String name) {
            return this;
        }

        public Builder setLogBtnMargin(int left, int right) {
            return this;
        }

        public Builder setLogBtnOffsetY(int y) {
            return this;
        }

        public Builder setLogBtn(int width, int height) {
            return this;
        }

        public Builder setCheckBoxImgPath(String checked, String unchecked, int width, int height) {
            return this;
        }

        public Builder setPrivacyText(int size, int textColor, int clauseColor, boolean center, boolean bold) {
            return this;
        }

        public Builder setClauseColor(int base, int clause) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int y) {
            return this;
        }

        public Builder setWindowBottom(int bottom) {
            return this;
        }

        public Builder setStatusBar(int color, boolean lightIcons) {
            return this;
        }

        public Builder setCheckTipText(String text) {
            return this;
        }

        public Builder setAuthPageWindowOffset(int x, int y) {
            return this;
        }

        public AuthThemeConfig build() {
            return new AuthThemeConfig(this);
        }
    }
}
