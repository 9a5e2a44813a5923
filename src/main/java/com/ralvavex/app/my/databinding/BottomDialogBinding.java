/*
 * Declares the data binding for the bottom_dialog layout, exposing nine views: a commit button, a
 * title, two EditTexts, a close ImageView, two further TextViews and two LinearLayouts. A subclass
 * fills the fields through the protected constructor. Every static factory inflates or binds
 * R.layout.bottom_dialog through the base class, passing DataBindingUtil's default component
 * unless the caller supplies one, and casts the result back to this type.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;

@SuppressWarnings("unused")
public abstract class BottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomDialogCommit;

  @NonNull
  public final TextView bottomDialogTitle;

  @NonNull
  public final EditText bottomEdit;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView dialogTipText;

  @NonNull
  public final TextView getSmsTextview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText phoneEms;

  @NonNull
  public final LinearLayout smsCodeLayout;

  /**
   * The nine views arrive in alphabetical field order; the subclass chooses which lookup slot
   * feeds each parameter.
   */
  protected BottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomDialogCommit, TextView bottomDialogTitle, EditText bottomEdit,
      ImageView btnClose, TextView dialogTipText, TextView getSmsTextview, LinearLayout linearLayout,
      EditText phoneEms, LinearLayout smsCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDialogCommit = bottomDialogCommit;
    this.bottomDialogTitle = bottomDialogTitle;
    this.bottomEdit = bottomEdit;
    this.btnClose = btnClose;
    this.dialogTipText = dialogTipText;
    this.getSmsTextview = getSmsTextview;
    this.linearLayout = linearLayout;
    this.phoneEms = phoneEms;
    this.smsCodeLayout = smsCodeLayout;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a true attachToRoot adds the inflated tree to root, otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogBinding>inflateInternal(inflater, R.layout.bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the tree is inflated detached and without container layout params.
    return ViewDataBinding.<BottomDialogBinding>inflateInternal(inflater, R.layout.bottom_dialog, null, false, component);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general type, and the cast narrows it for callers.
    return (BottomDialogBinding)bind(component, view, R.layout.bottom_dialog);
  }
}
