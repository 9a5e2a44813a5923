/*
 * Declares the data binding for the activity_verified layout: three public view fields, two
 * TextViews and a toolbar, that a concrete subclass fills through the protected constructor. The
 * static inflate and bind overloads all end in the base class's inflateInternal or bind with that
 * layout id. The overloads without a component argument supply DataBindingUtil's default
 * component, and each result is cast back to this type so callers work with these fields.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("unused")
public abstract class ActivityVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final TextView verifiedId;

  @NonNull
  public final TextView verifiedName;

  @NonNull
  public final MaterialToolbar verifiedToolbar;

  /**
   * The three views arrive already found; the subclass decides which slot of its lookup array
   * supplies each one.
   */
  protected ActivityVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView verifiedId, TextView verifiedName, MaterialToolbar verifiedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifiedId = verifiedId;
    this.verifiedName = verifiedName;
    this.verifiedToolbar = verifiedToolbar;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, null, false, component);
  }

  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (ActivityVerifiedBinding)bind(component, view, R.layout.activity_verified);
  }
}
