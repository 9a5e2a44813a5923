/*
 * Binds the views of a bottom dialog layout whose root is a ConstraintLayout. The public
 * constructor has ViewDataBinding.mapBindings fill a ten-slot array, and the private constructor
 * casts each slot into the view fields of BottomDialogBinding. No layout variables or observed
 * fields are tracked, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty flag under the binding's own lock.
 */
package com.ralvavex.app.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;

public class BottomDialogBindingImpl extends BottomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.bottom_edit lands in slot 4 and is cast to EditText below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.bottom_dialog_title, 3);
        sViewsWithIds.put(R.id.bottom_edit, 4);
        sViewsWithIds.put(R.id.sms_code_layout, 5);
        sViewsWithIds.put(R.id.phone_ems, 6);
        sViewsWithIds.put(R.id.get_sms_textview, 7);
        sViewsWithIds.put(R.id.dialog_tip_text, 8);
        sViewsWithIds.put(R.id.bottom_dialog_commit, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array length: the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed fields. The casts follow the superclass parameter order, not
        // slot order, so slot 9 (the commit button) comes first.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind once all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
