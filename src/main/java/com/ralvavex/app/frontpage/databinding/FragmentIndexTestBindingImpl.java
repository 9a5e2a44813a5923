/*
 * Binds the views of the front-page fragment layout to typed fields and accepts a FrontViewModel,
 * but writes nothing into any view. The public constructor has mapBindings collect 39 views into
 * an array, using the id-to-slot table built in the static block. The private constructor then
 * casts each slot to the type its superclass field expects. A single dirty-flag word, guarded by
 * this object's monitor, links invalidateAll, hasPendingBindings and executeBindings: the first
 * marks work as pending and requests a rebind, and the last clears it.
 */
package com.ralvavex.app.frontpage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavex.app.frontpage.BR;
import com.ralvavex.app.frontpage.R;

public class FragmentIndexTestBindingImpl extends FragmentIndexTestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 38 without gaps, which together with slot 0 gives the 39 passed to
        // mapBindings, so adding an id means giving it a new unique slot and raising that count.
        sViewsWithIds.put(R.id.img_index_notify, 1);
        sViewsWithIds.put(R.id.front_banner_firt, 2);
        sViewsWithIds.put(R.id.ll_layout, 3);
        sViewsWithIds.put(R.id.ll_my_game, 4);
        sViewsWithIds.put(R.id.ll_suprise_activities, 5);
        sViewsWithIds.put(R.id.ll_games_gift, 6);
        sViewsWithIds.put(R.id.ll_rights_mall, 7);
        sViewsWithIds.put(R.id.rl_index_recommend_games, 8);
        sViewsWithIds.put(R.id.img_index_recommend_games, 9);
        sViewsWithIds.put(R.id.rl_games_download, 10);
        sViewsWithIds.put(R.id.cdv_active, 11);
        sViewsWithIds.put(R.id.iv_active, 12);
        sViewsWithIds.put(R.id.rl_index_integral_mall, 13);
        sViewsWithIds.put(R.id.ic_index_more, 14);
        sViewsWithIds.put(R.id.ll_goods_mall, 15);
        sViewsWithIds.put(R.id.ll_articles_left, 16);
        sViewsWithIds.put(R.id.img_rights_mall_item_logo_left, 17);
        sViewsWithIds.put(R.id.img_rights_mall_item_like_left, 18);
        sViewsWithIds.put(R.id.tv_rights_mall_item_tag_left, 19);
        sViewsWithIds.put(R.id.ll_rights_mall_integral_left, 20);
        sViewsWithIds.put(R.id.tv_rights_mall_integral_left, 21);
        sViewsWithIds.put(R.id.tv_rights_mall_item_title_left, 22);
        sViewsWithIds.put(R.id.tv_rights_mall_item_desc_left, 23);
        sViewsWithIds.put(R.id.btn_rights_mall_item_left, 24);
        sViewsWithIds.put(R.id.ll_articles, 25);
        sViewsWithIds.put(R.id.img_rights_mall_item_logo, 26);
        sViewsWithIds.put(R.id.img_rights_mall_item_like, 27);
        sViewsWithIds.put(R.id.tv_rights_mall_item_tag, 28);
        sViewsWithIds.put(R.id.ll_rights_mall_integral, 29);
        sViewsWithIds.put(R.id.tv_rights_mall_integral, 30);
        sViewsWithIds.put(R.id.tv_rights_mall_item_title, 31);
        sViewsWithIds.put(R.id.tv_rights_mall_item_desc, 32);
        sViewsWithIds.put(R.id.btn_rights_mall_item, 33);
        sViewsWithIds.put(R.id.rl_integral_info, 34);
        sViewsWithIds.put(R.id.rl_index_articles, 35);
        sViewsWithIds.put(R.id.img_index_articles, 36);
        sViewsWithIds.put(R.id.rl_index_info, 37);
        sViewsWithIds.put(R.id.footer, 38);
    }
    /**
     * Every bit starts set, so any check before the first executeBindings sees pending work; any
     * nonzero value counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIndexTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 39-element array that mapBindings returns goes straight to the private constructor,
        // which reads views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentIndexTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the first
        // two buttons come from slots 33 and 24. A view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[38]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag on the slot-0 refresh layout before setRootTag stores this binding on the
        // root.
        this.srlRefreshInfo.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 and schedules a first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same monitor the writers use; either the initial all-ones word
        // or 0x2 returns true.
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
            setData((com.ralvavex.app.frontpage.FrontViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralvavex.app.frontpage.FrontViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
