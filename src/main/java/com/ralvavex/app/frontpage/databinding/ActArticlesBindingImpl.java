/*
 * Wires the articles screen layout to a binding object. The constructor maps the inflated view
 * tree into an array of slots using the id table, passes the slots to the superclass fields, tags
 * the root and asks for a first rebind. A dirty-flag word records whether a rebind is pending:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock. The data variable is only stored, and no view here reads from it.
 */
package com.ralvavex.app.frontpage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavex.app.frontpage.BR;
import com.ralvavex.app.frontpage.R;

public class ActArticlesBindingImpl extends ActArticlesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imbtn_articles_back, 1);
        sViewsWithIds.put(R.id.img_articles_title_recommend, 2);
        sViewsWithIds.put(R.id.tv_articles_title_recommend, 3);
        sViewsWithIds.put(R.id.tv_articles_title_info, 4);
        sViewsWithIds.put(R.id.img_articles_title_info, 5);
        sViewsWithIds.put(R.id.tv_articles_title_strategy, 6);
        sViewsWithIds.put(R.id.img_articles_title_strategy, 7);
        sViewsWithIds.put(R.id.srl_refresh_information, 8);
        sViewsWithIds.put(R.id.rl_index_information, 9);
        sViewsWithIds.put(R.id.srl_refresh_strategy, 10);
        sViewsWithIds.put(R.id.rl_index_strategy, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. Each cast must match the view type at that slot in the layout: slot 8,
        // for example, must be a SmartRefreshLayout or this throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried; setRootTag then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is still non-zero, so hasPendingBindings reports a
                // pending rebind until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((com.ralvavex.app.frontpage.activity.ArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralvavex.app.frontpage.activity.ArticlesViewModel Data) {
        this.mData = Data;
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
}
