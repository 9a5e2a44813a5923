/*
 * Holds typed references to the twenty-three views of the personal information layout: the title
 * bar, the header and avatar, labelled rows for nickname, qq, wechat, phone and birthday, an
 * address row, a privacy policy row and an exit button. Static factories inflate
 * R.layout.activity_personal_message or bind to an existing tree. The overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated counterparts,
 * and the library supplies the concrete subclass that fills every field.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;
import com.ralvavex.app.my.ui.widget.CircleImageView;

public abstract class ActivityPersonalMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout birthday;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView nicknameTitle;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final LinearLayout privacyPolicy;

  /**
   * Uses the app's own CircleImageView type, so the matching view in the layout must be that class
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final CircleImageView privateAvatar;

  @NonNull
  public final LinearLayout privateHead;

  @NonNull
  public final TextView privateHeadText;

  @NonNull
  public final TextView qq;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final TextView qqTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final TextView wechatTitle;

  /**
   * The parameters follow the fields in alphabetical order, not their position in the layout. The
   * subclass maps each array slot to the matching parameter. It passes 0 for _localFieldCount
   * because it observes no fields.
   */
  protected ActivityPersonalMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressLayout, ImageView backBtn, LinearLayout birthday,
      TextView birthdayText, TextView birthdayTitle, Button exitBtn, TextView nickname,
      TextView nicknameTitle, TextView phone, LinearLayout phoneLayout, TextView phoneTitle,
      LinearLayout privacyPolicy, CircleImageView privateAvatar, LinearLayout privateHead,
      TextView privateHeadText, TextView qq, LinearLayout qqLayout, TextView qqTitle, TextView title,
      RelativeLayout titleBar, TextView wechat, LinearLayout wechatLayout, TextView wechatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.backBtn = backBtn;
    this.birthday = birthday;
    this.birthdayText = birthdayText;
    this.birthdayTitle = birthdayTitle;
    this.exitBtn = exitBtn;
    this.nickname = nickname;
    this.nicknameTitle = nicknameTitle;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.phoneTitle = phoneTitle;
    this.privacyPolicy = privacyPolicy;
    this.privateAvatar = privateAvatar;
    this.privateHead = privateHead;
    this.privateHeadText = privateHeadText;
    this.qq = qq;
    this.qqLayout = qqLayout;
    this.qqTitle = qqTitle;
    this.title = title;
    this.titleBar = titleBar;
    this.wechat = wechat;
    this.wechatLayout = wechatLayout;
    this.wechatTitle = wechatTitle;
  }

  @NonNull
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers only provide the inflater and the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding the library creates for this layout id.
    return ViewDataBinding.<ActivityPersonalMessageBinding>inflateInternal(inflater, R.layout.activity_personal_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<ActivityPersonalMessageBinding>inflateInternal(inflater, R.layout.activity_personal_message, null, false, component);
  }

  public static ActivityPersonalMessageBinding bind(@NonNull View view) {
    // Binds with the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by the activity_personal_message layout id and
    // casts it to this type.
    return (ActivityPersonalMessageBinding)bind(component, view, R.layout.activity_personal_message);
  }
}
