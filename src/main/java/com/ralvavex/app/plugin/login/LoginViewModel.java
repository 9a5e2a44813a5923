/*
 * A ViewModel with no state; its constructor ignores its Application argument.
 */
package com.ralvavex.app.plugin.login;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public class LoginViewModel extends ViewModel {

    public LoginViewModel(Application application) {

    }
}
