/*
 * Concrete binding for the logout layout. A static table assigns six view ids to slots 1 to 6. The
 * public constructor lets the library collect the tree into a seven-slot array, and the private
 * one passes the slots to the parent's fields. Because the layout has no variables, the dirty flag
 * only marks a pending rebind, and executeBindings clears it.
 */
package com.ralvavex.app.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;

public class ActivityLogoutBindingImpl extends ActivityLogoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number must match the index the private constructor reads for the matching
        // field. Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.phone_text, 3);
        sViewsWithIds.put(R.id.phone_ems, 4);
        sViewsWithIds.put(R.id.get_sms_textview, 5);
        sViewsWithIds.put(R.id.bottom_dialog_commit, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public ActivityLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus the six registered ids. sIncludes is null since no other
        // layouts are included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, so slots are read out of sequence:
        // getSmsTextview takes slot 5 and toolbar takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Starts fully dirty so the binding reads as pending before invalidateAll sets the single
        // bit 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding on it for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use. hasPendingBindings stays true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the rebind rather than running executeBindings at once.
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
        // No variables are declared, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
