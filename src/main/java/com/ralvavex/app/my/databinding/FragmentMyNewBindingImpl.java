/*
 * Fills FragmentMyNewBinding's fields from a fragment_my_new view tree. The static table gives
 * each of 28 view ids a slot from 1 to 28, and mapBindings places the matching views into a
 * 29-slot array, with the NestedScrollView root at slot 0. The constructor casts each slot and
 * hands the views to the superclass in its parameter order. After tagging the root it requests a
 * rebind, which only clears mDirtyFlags because the class has no variables.
 */
package com.ralvavex.app.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;
import com.ralvavex.app.my.ui.widget.CircleImageView;
import com.youth.banner.Banner;

public class FragmentMyNewBindingImpl extends FragmentMyNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Slot numbers here follow layout order, while the superclass parameters are alphabetical, so
    // the indices in the constructor jump around. A change on either side must be matched on the
    // other.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_fragment, 1);
    sViewsWithIds.put(R.id.notification_img, 2);
    sViewsWithIds.put(R.id.ic_bg, 3);
    sViewsWithIds.put(R.id.person_layout, 4);
    sViewsWithIds.put(R.id.person_icon, 5);
    sViewsWithIds.put(R.id.my_nickname, 6);
    sViewsWithIds.put(R.id.person_level, 7);
    sViewsWithIds.put(R.id.process_bar, 8);
    sViewsWithIds.put(R.id.process_start, 9);
    sViewsWithIds.put(R.id.process_end, 10);
    sViewsWithIds.put(R.id.number_of_game, 11);
    sViewsWithIds.put(R.id.join_days, 12);
    sViewsWithIds.put(R.id.games_played_lately, 13);
    sViewsWithIds.put(R.id.banner, 14);
    sViewsWithIds.put(R.id.card_view, 15);
    sViewsWithIds.put(R.id.my_scoce, 16);
    sViewsWithIds.put(R.id.integral_mail, 17);
    sViewsWithIds.put(R.id.my_rights, 18);
    sViewsWithIds.put(R.id.gift_record, 19);
    sViewsWithIds.put(R.id.task_center, 20);
    sViewsWithIds.put(R.id.vouchers, 21);
    sViewsWithIds.put(R.id.card_view_basic, 22);
    sViewsWithIds.put(R.id.basic_center, 23);
    sViewsWithIds.put(R.id.my_message, 24);
    sViewsWithIds.put(R.id.system_setting, 25);
    sViewsWithIds.put(R.id.feedback, 26);
    sViewsWithIds.put(R.id.history, 27);
    sViewsWithIds.put(R.id.card_view2, 28);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;
  /**
   * Starts with all bits set, so the binding reads as pending. invalidateAll sets it to 0x1 and
   * executeBindings sets it to zero.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 is the root slot 0 plus 28 mapped ids, the highest being card_view2 at 28.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private FragmentMyNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, basic_center has slot 23, so bindings[23] is the second argument, matching the
    // basicCenter parameter. history has slot 27 and goes ninth.
    super(bindingComponent, root, 0, (Banner) bindings[14], (LinearLayout) bindings[23], (CardView) bindings[15], (CardView) bindings[28], (CardView) bindings[22], (LinearLayout) bindings[26], (TextView) bindings[13], (LinearLayout) bindings[19], (LinearLayout) bindings[27], (LinearLayout) bindings[3], (LinearLayout) bindings[17], (TextView) bindings[12], (FrameLayout) bindings[1], (LinearLayout) bindings[24], (TextView) bindings[6], (LinearLayout) bindings[18], (LinearLayout) bindings[16], (ImageView) bindings[2], (TextView) bindings[11], (CircleImageView) bindings[5], (LinearLayout) bindings[4], (ImageView) bindings[7], (ProgressBar) bindings[8], (TextView) bindings[10], (TextView) bindings[9], (LinearLayout) bindings[25], (LinearLayout) bindings[20], (LinearLayout) bindings[21]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the layout tag that mapBindings has already read, so the next line can record this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes the first bind pending, so hasPendingBindings reports true until executeBindings runs.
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
    // The local field count is 0, so nothing is observed and this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so clearing the flags is all it takes to end the
      // pending state.
      mDirtyFlags = 0;
    }
  }
}
