/*
 * Declares typed, non-null references to 28 views of the fragment_my_new layout, along with the
 * static entry points that create a binding for it. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and bind attaches to a hierarchy that has already been
 * inflated from it. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * they keep pointing at the same view objects for the binding's lifetime.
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

@SuppressWarnings("deprecation")
public abstract class FragmentMyNewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout basicCenter;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardViewBasic;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final TextView gamesPlayedLately;

  @NonNull
  public final LinearLayout giftRecord;

  @NonNull
  public final LinearLayout history;

  @NonNull
  public final LinearLayout icBg;

  @NonNull
  public final LinearLayout integralMail;

  @NonNull
  public final TextView joinDays;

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
  public final LinearLayout personLayout;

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
  public final LinearLayout vouchers;

  /**
   * The parameters come in the alphabetical order of the field names, not in layout order. A
   * subclass must pass each view in the matching position, because many share a type, such as the
   * 13 LinearLayouts, and a swap between them would still compile.
   */
  protected FragmentMyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout basicCenter, CardView cardView, CardView cardView2,
      CardView cardViewBasic, LinearLayout feedback, TextView gamesPlayedLately,
      LinearLayout giftRecord, LinearLayout history, LinearLayout icBg,
      LinearLayout integralMail, TextView joinDays, FrameLayout myFragment,
      LinearLayout myMessage, TextView myNickname, LinearLayout myRights,
      LinearLayout myScoce, ImageView notificationImg, TextView numberOfGame,
      CircleImageView personIcon, LinearLayout personLayout, ImageView personLevel,
      ProgressBar processBar, TextView processEnd, TextView processStart,
      LinearLayout systemSetting, LinearLayout taskCenter, LinearLayout vouchers) {
    // _localFieldCount sizes the library's table of observed fields, and FragmentMyNewBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.basicCenter = basicCenter;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardViewBasic = cardViewBasic;
    this.feedback = feedback;
    this.gamesPlayedLately = gamesPlayedLately;
    this.giftRecord = giftRecord;
    this.history = history;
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
    this.personLayout = personLayout;
    this.personLevel = personLevel;
    this.processBar = processBar;
    this.processEnd = processEnd;
    this.processStart = processStart;
    this.systemSetting = systemSetting;
    this.taskCenter = taskCenter;
    this.vouchers = vouchers;
  }

  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    // With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyNewBinding>inflateInternal(inflater, R.layout.fragment_my_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyNewBinding>inflateInternal(inflater, R.layout.fragment_my_new, null, false, component);
  }

  @NonNull
  public static FragmentMyNewBinding bind(@NonNull View view) {
    // The view is expected to be the root of a fragment_my_new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding created for R.layout.fragment_my_new being a subtype of this
    // class.
    return (FragmentMyNewBinding)bind(component, view, R.layout.fragment_my_new);
  }
}
