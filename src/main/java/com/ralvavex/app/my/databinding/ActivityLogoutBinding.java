/*
 * Holds typed references to the six views of the logout screen layout, including one plain View
 * field, and provides static factories that inflate that layout or bind to a view tree that
 * already exists. Each overload without a component argument forwards to its deprecated
 * counterpart with DataBindingUtil's default component. The data binding library then creates the
 * concrete subclass that fills these fields.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomDialogCommit;

  @NonNull
  public final TextView getSmsTextview;

  @NonNull
  public final EditText phoneEms;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view;

  /**
   * Only the concrete subclass calls this, passing views it has already found. The subclass shown
   * passes 0 for _localFieldCount, because it observes nothing.
   */
  protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomDialogCommit, TextView getSmsTextview, EditText phoneEms, TextView phoneText,
      MaterialToolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDialogCommit = bottomDialogCommit;
    this.getSmsTextview = getSmsTextview;
    this.phoneEms = phoneEms;
    this.phoneText = phoneText;
    this.toolbar = toolbar;
    this.view = view;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_logout under root, adding it there only when attachToRoot is
    // true, and returns the binding the library maps for that layout.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }

  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view against the activity_logout layout id and casts it to
    // this type.
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }
}
