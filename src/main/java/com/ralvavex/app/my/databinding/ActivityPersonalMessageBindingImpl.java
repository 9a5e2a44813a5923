/*
 * Concrete binding for the personal information layout. A static table assigns twenty-three view
 * ids to slots 1 to 23. The public constructor asks the library to gather the tree into a
 * twenty-four-slot array, and the private constructor hands the slots to the parent in its
 * alphabetical parameter order. The layout has no variables, so the dirty flag only marks a
 * pending rebind, which executeBindings clears.
 */
package com.ralvavex.app.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;

public class ActivityPersonalMessageBindingImpl extends ActivityPersonalMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers follow the order of the views in this table, and the private
        // constructor must read each field from the slot given here. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.private_head, 4);
        sViewsWithIds.put(R.id.private_head_text, 5);
        sViewsWithIds.put(R.id.private_avatar, 6);
        sViewsWithIds.put(R.id.privacy_policy, 7);
        sViewsWithIds.put(R.id.nickname_title, 8);
        sViewsWithIds.put(R.id.nickname, 9);
        sViewsWithIds.put(R.id.qq_layout, 10);
        sViewsWithIds.put(R.id.qq_title, 11);
        sViewsWithIds.put(R.id.qq, 12);
        sViewsWithIds.put(R.id.wechat_layout, 13);
        sViewsWithIds.put(R.id.wechat_title, 14);
        sViewsWithIds.put(R.id.wechat, 15);
        sViewsWithIds.put(R.id.phone_layout, 16);
        sViewsWithIds.put(R.id.phone_title, 17);
        sViewsWithIds.put(R.id.phone, 18);
        sViewsWithIds.put(R.id.birthday, 19);
        sViewsWithIds.put(R.id.birthday_title, 20);
        sViewsWithIds.put(R.id.birthday_text, 21);
        sViewsWithIds.put(R.id.address_layout, 22);
        sViewsWithIds.put(R.id.exit_btn, 23);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    public ActivityPersonalMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus the twenty-three registered ids. sIncludes is null because the
        // layout includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityPersonalMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects its fields in alphabetical order, so slots are read out of sequence.
        // For example, addressLayout comes first but reads slot 22, and backBtn reads slot 2.
        // Moving an id in the table above means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralvavex.app.my.ui.widget.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Every bit is set at first so the binding reads as pending before invalidateAll narrows
        // it to 0x1.
        this.mDirtyFlags = -1L;
        // The root is a RelativeLayout. A layout with a different root type would fail this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. While it is set, hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
