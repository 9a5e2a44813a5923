/*
 * Binding base for the ralvavex_login layout, giving typed access to its views and two bindable
 * variables. Views are passed into the constructor already resolved, and each is kept in a final
 * public field. The static factories either inflate the layout or attach to an existing root view,
 * and both routes go through ViewDataBinding. The getters return whatever the subclass setters
 * last stored.
 */
package com.ralvavex.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.login.R;
import com.ralvavex.app.plugin.login.RalvavexLoginActivity;
import com.ralvavex.app.plugin.login.bean.LoginBean;

/**
 * Binding for the ralvavex_login layout. It holds the views that have ids and two bindable variables,
 * handler and user. The subclass supplies the setters and decides when the views are refreshed.
 */
public abstract class RalvavexLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbLoginProtocol;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginSms;

  @NonNull
  public final ImageButton ibtnLoginDropDown;

  @NonNull
  public final ImageView imgLoginBack;

  @NonNull
  public final TextView tvLoginPrivacyPolicy;

  @NonNull
  public final TextView tvLoginUserAgreement;

  @NonNull
  public final TextView tvLogonSms;

  @NonNull
  public final RelativeLayout yingRlAccount;

  @NonNull
  public final RelativeLayout yingRlCode;

  @NonNull
  public final TextView yingsdkLoginAgreementTv;

  @Bindable
  protected RalvavexLoginActivity.LoginHandler mHandler;

  /**
   * Holds the last value passed to setUser, which may be null; the subclass reads its phone when
   * it refreshes the phone field.
   */
  @Bindable
  protected LoginBean mUser;

  /**
   * The subclass resolves every view from its bindings array before calling this constructor.
   * _localFieldCount is the number of observable slots ViewDataBinding reserves for variables it
   * watches.
   */
  protected RalvavexLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox cbLoginProtocol, EditText etLoginPhone, EditText etLoginSms,
      ImageButton ibtnLoginDropDown, ImageView imgLoginBack, TextView tvLoginPrivacyPolicy,
      TextView tvLoginUserAgreement, TextView tvLogonSms, RelativeLayout yingRlAccount,
      RelativeLayout yingRlCode, TextView yingsdkLoginAgreementTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbLoginProtocol = cbLoginProtocol;
    this.etLoginPhone = etLoginPhone;
    this.etLoginSms = etLoginSms;
    this.ibtnLoginDropDown = ibtnLoginDropDown;
    this.imgLoginBack = imgLoginBack;
    this.tvLoginPrivacyPolicy = tvLoginPrivacyPolicy;
    this.tvLoginUserAgreement = tvLoginUserAgreement;
    this.tvLogonSms = tvLogonSms;
    this.yingRlAccount = yingRlAccount;
    this.yingRlCode = yingRlCode;
    this.yingsdkLoginAgreementTv = yingsdkLoginAgreementTv;
  }

  /**
   * Null is accepted; with no handler, clicks and text changes reach nothing.
   */
  public abstract void setHandler(@Nullable RalvavexLoginActivity.LoginHandler handler);

  @Nullable
  public RalvavexLoginActivity.LoginHandler getHandler() {
    return mHandler;
  }

  public abstract void setUser(@Nullable LoginBean user);

  @Nullable
  public LoginBean getUser() {
    return mUser;
  }

  @NonNull
  public static RalvavexLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RalvavexLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ralvavex_login and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<RalvavexLoginBinding>inflateInternal(inflater, R.layout.ralvavex_login, root, attachToRoot, component);
  }

  @NonNull
  public static RalvavexLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RalvavexLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent is used, so the layout's root layout
    // params are not resolved against a container.
    return ViewDataBinding.<RalvavexLoginBinding>inflateInternal(inflater, R.layout.ralvavex_login, null, false, component);
  }

  /**
   * The view must already be the root of an inflated ralvavex_login layout.
   */
  public static RalvavexLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RalvavexLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ralvavex_login layout. The cast assumes the binding found for
    // that layout id is of this type.
    return (RalvavexLoginBinding)bind(component, view, R.layout.ralvavex_login);
  }
}
