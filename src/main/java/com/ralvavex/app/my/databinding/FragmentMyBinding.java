/*
 * Declares the twenty-five view fields of the fragment_my layout, plus static factories that
 * inflate or bind that layout. The fields include a Banner, two CardViews, a CircleImageView, a
 * ProgressBar with start and end labels, and several LinearLayout rows. The three-argument
 * inflate, the one-argument inflate and the one-argument bind fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call into
 * ViewDataBinding. ViewDataBinding returns a subclass that fills these fields through the
 * protected constructor.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;
import com.ralvavex.app.my.ui.widget.CircleImageView;
import com.youth.banner.Banner;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final TextView gamesPlayedLately;

  @NonNull
  public final LinearLayout giftRecord;

  @NonNull
  public final LinearLayout icBg;

  @NonNull
  public final LinearLayout integralMail;

  @NonNull
  public final TextView joinDays;

  /**
   * One of two FrameLayout fields, along with titleBar, so the two are easy to swap in the
   * constructor call.
   */
  @NonNull
  public final FrameLayout myFragment;

  @NonNull
  public final LinearLayout myMessage;

  @NonNull
  public final TextView myNickname;

  @NonNull
  public final LinearLayout myRights;

  @NonNull
  public final LinearLayout myScoce;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final TextView numberOfGame;

  @NonNull
  public final CircleImageView personIcon;

  @NonNull
  public final ImageView personLevel;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final TextView processEnd;

  @NonNull
  public final TextView processStart;

  @NonNull
  public final LinearLayout systemSetting;

  @NonNull
  public final LinearLayout taskCenter;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView voucher;

  /**
   * Parameters follow field order, and many share a type: nine LinearLayouts, seven TextViews, and
   * two each of FrameLayout, CardView and ImageView. Swapping two of the same type, such as
   * processStart and processEnd, compiles but wires the wrong view.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CardView cardView, CardView cardView2, LinearLayout feedback,
      TextView gamesPlayedLately, LinearLayout giftRecord, LinearLayout icBg,
      LinearLayout integralMail, TextView joinDays, FrameLayout myFragment,
      LinearLayout myMessage, TextView myNickname, LinearLayout myRights, LinearLayout myScoce,
      ImageView notificationImg, TextView numberOfGame, CircleImageView personIcon,
      ImageView personLevel, ProgressBar processBar, TextView processEnd, TextView processStart,
      LinearLayout systemSetting, LinearLayout taskCenter, FrameLayout titleBar, TextView voucher) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.feedback = feedback;
    this.gamesPlayedLately = gamesPlayedLately;
    this.giftRecord = giftRecord;
    this.icBg = icBg;
    this.integralMail = integralMail;
    this.joinDays = joinDays;
    this.myFragment = myFragment;
    this.myMessage = myMessage;
    this.myNickname = myNickname;
    this.myRights = myRights;
    this.myScoce = myScoce;
    this.notificationImg = notificationImg;
    this.numberOfGame = numberOfGame;
    this.personIcon = personIcon;
    this.personLevel = personLevel;
    this.processBar = processBar;
    this.processEnd = processEnd;
    this.processStart = processStart;
    this.systemSetting = systemSetting;
    this.taskCenter = taskCenter;
    this.titleBar = titleBar;
    this.voucher = voucher;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; when attachToRoot is true, the inflated view
    // is added to root.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no layout params from a container until
    // it is added to one.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Unlike inflate, this wraps a view that was already inflated from fragment_my.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for R.layout.fragment_my to this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
