/*
 * Declares the abstract data-binding base for picker_dialog, exposing a close button, a gender
 * layout and three gender text views. Unlike the view-binding classes, it extends ViewDataBinding.
 * Its inflate and bind factories delegate to ViewDataBinding helpers with R.layout.picker_dialog.
 * The non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;

public abstract class PickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView female;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TextView genderUnknown;

  @NonNull
  public final TextView male;

  /**
   * Protected, so only subclasses construct it. The first three arguments go straight to
   * ViewDataBinding, and the rest become the final view fields.
   */
  protected PickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView btnClose, @NonNull TextView female, @NonNull LinearLayout genderLayout,
      @NonNull TextView genderUnknown, @NonNull TextView male) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.female = female;
    this.genderLayout = genderLayout;
    this.genderUnknown = genderUnknown;
    this.male = male;
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload, so all parent-taking
    // inflation runs through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return PickerDialogBinding for this layout
    // id.
    return ViewDataBinding.<PickerDialogBinding>inflateInternal(inflater, R.layout.picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and defers to the overload below, which inflates with no parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is neither given parent layout params nor attached.
    return ViewDataBinding.<PickerDialogBinding>inflateInternal(inflater, R.layout.picker_dialog, null, false, component);
  }

  @NonNull
  public static PickerDialogBinding bind(@NonNull View view) {
    // Fills in the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is cast down; the layout
    // id tells it which binding to produce.
    return (PickerDialogBinding)bind(component, view, R.layout.picker_dialog);
  }
}
