/*
 * Connects the views of an inflated fragment layout to typed fields. A static table gives 25 view
 * ids the array slots 1 to 25, and the library's mapBindings fills that array by walking the view
 * tree, with slot 0 holding the NestedScrollView root. The private constructor casts each slot to
 * its widget type and passes the views to the superclass, then tags the root and marks the binding
 * dirty. The class has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.ralvavex.app.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    /**
     * No included layouts exist, so mapBindings resolves no views through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each id's value is its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1. If a slot number changes here, the matching index in the constructor
        // must change too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_fragment, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.notification_img, 3);
        sViewsWithIds.put(R.id.ic_bg, 4);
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
        sViewsWithIds.put(R.id.my_message, 21);
        sViewsWithIds.put(R.id.system_setting, 22);
        sViewsWithIds.put(R.id.feedback, 23);
        sViewsWithIds.put(R.id.voucher, 24);
        sViewsWithIds.put(R.id.card_view2, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * -1L sets every bit, so the binding counts as pending from the start. invalidateAll narrows
     * it to 0x1, and zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: the root in slot 0 plus 25 mapped ids, the highest being
        // card_view2 at 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast by the index from the static table. For example, R.id.banner was put
        // at 14, so bindings[14] becomes the Banner argument. A view of a different type in that
        // slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.ralvavex.app.my.ui.widget.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that mapBindings has already read from the root, so setRootTag can
        // then record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // requestRebind schedules the first rebind, and hasPendingBindings reports true until that
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so a write to the flags
        // and a read of them never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is nonzero from construction, or from a call to invalidateAll, until
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field is observed and this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so executing bindings only clears the flags, which
        // makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
