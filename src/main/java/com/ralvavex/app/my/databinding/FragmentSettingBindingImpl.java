/*
 * Fills FragmentSettingBinding's fields from a fragment_setting view tree. The static table
 * assigns slots 1 to 8 to eight view ids, and mapBindings fills a 9-slot array with the
 * LinearLayout root at slot 0. The constructor casts each slot and passes it in the superclass's
 * parameter order, then tags the root and requests a rebind. That rebind only clears mDirtyFlags,
 * because the class has no variables.
 */
package com.ralvavex.app.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.setting_layout, 1);
    sViewsWithIds.put(R.id.setting_back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.about, 4);
    sViewsWithIds.put(R.id.update, 5);
    sViewsWithIds.put(R.id.version_name, 6);
    sViewsWithIds.put(R.id.logout, 7);
    sViewsWithIds.put(R.id.exit_btn, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * -1 marks the binding as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root at 0, up to exit_btn, the highest, at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, about is slot 4 and becomes the first argument, while exit_btn at slot 8 is
    // cast to Button and goes second.
    super(bindingComponent, root, 0, (LinearLayout) bindings[4], (Button) bindings[8], (LinearLayout) bindings[7], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[5], (TextView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag so setRootTag can record this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no change here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions, so a rebind just resets the flags to zero.
      mDirtyFlags = 0;
    }
  }
}
