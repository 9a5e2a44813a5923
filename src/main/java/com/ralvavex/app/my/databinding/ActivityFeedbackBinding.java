/*
 * Holds typed references to the six views of the feedback screen layout and provides static
 * factories that either inflate that layout or attach to a view tree that already exists. Each
 * inflate and bind overload that takes no component argument forwards to its deprecated
 * counterpart with the default binding component. The data binding library then creates the
 * concrete subclass, which fills these fields from the inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.my.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomDialogCommit;

  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final TextView feedbackLimitTv;

  @NonNull
  public final TextView feedbackTextQq;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar verifiedToolbar;

  /**
   * Called only by the concrete subclass with views it has already located. _localFieldCount is
   * the number of observable fields the subclass tracks; the subclass shown passes 0.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomDialogCommit, EditText feedbackEdit, TextView feedbackLimitTv,
      TextView feedbackTextQq, RecyclerView recycler, MaterialToolbar verifiedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDialogCommit = bottomDialogCommit;
    this.feedbackEdit = feedbackEdit;
    this.feedbackLimitTv = feedbackLimitTv;
    this.feedbackTextQq = feedbackTextQq;
    this.recycler = recycler;
    this.verifiedToolbar = verifiedToolbar;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so callers never need to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_feedback into root, adding it only when
    // attachToRoot is true, and returns the binding the library maps for that layout.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create a detached root that takes no layout params from a parent.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against the activity_feedback layout id and casts
    // the result to this type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
