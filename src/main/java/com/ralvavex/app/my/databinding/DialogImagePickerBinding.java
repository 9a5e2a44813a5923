/*
 * Declares the view fields of the image picker dialog layout and the static entry points that
 * either inflate R.layout.dialog_image_picker or attach to an already inflated view, each
 * returning a binding typed as this class. The three-argument inflate, the one-argument inflate
 * and the one-argument bind supply DataBindingUtil.getDefaultComponent(). They then forward to the
 * deprecated overloads, which hand off to ViewDataBinding.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.my.R;

public abstract class DialogImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomDialogCommit;

  @NonNull
  public final TextView bottomDialogTitle;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView imageRecyclerview;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields, and the concrete subclass
   * passes 0. The five views all differ in type, so passing them in the wrong order fails to
   * compile.
   */
  protected DialogImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomDialogCommit, TextView bottomDialogTitle, ImageView btnClose,
      RecyclerView imageRecyclerview, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDialogCommit = bottomDialogCommit;
    this.bottomDialogTitle = bottomDialogTitle;
    this.btnClose = btnClose;
    this.imageRecyclerview = imageRecyclerview;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so whether the new view is added to root is
    // decided by the inflate call itself.
    return ViewDataBinding.<DialogImagePickerBinding>inflateInternal(inflater, R.layout.dialog_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<DialogImagePickerBinding>inflateInternal(inflater, R.layout.dialog_image_picker, null, false, component);
  }

  public static DialogImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the returned
    // ViewDataBinding to this type.
    return (DialogImagePickerBinding)bind(component, view, R.layout.dialog_image_picker);
  }
}
