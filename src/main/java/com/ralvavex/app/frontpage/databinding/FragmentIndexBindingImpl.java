/*
 * Concrete binding for fragment_index: maps the inflated view tree into a 22-slot array, hands
 * those slots to the parent constructor, and tracks pending work in a dirty bitmask. The three
 * included layout bindings are the only observed local fields. onFieldChange turns a whole-binding
 * change in any of them into its own bit, invalidateAll sets a separate bit and invalidates the
 * includes, and executeBindings clears all bits and runs each included binding in turn. The model
 * passed to setData is only stored; executeBindings assigns nothing from it to these views.
 */
package com.ralvavex.app.frontpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.frontpage.BR;
import com.ralvavex.app.frontpage.R;

public class FragmentIndexBindingImpl extends FragmentIndexBinding {

    /**
     * Slot 1 (llLayout) hosts layout_points_mall_indiana in slot 5, and slot 2 hosts two
     * layout_points_mall copies in slots 3 and 4; the size 22 must equal the count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_points_mall_indiana"},
            new int[] {5},
            new int[] {R.layout.layout_points_mall_indiana});
        sIncludes.setIncludes(2, 
            new String[] {"layout_points_mall", "layout_points_mall"},
            new int[] {3, 4},
            new int[] {R.layout.layout_points_mall,
                R.layout.layout_points_mall});
        // Maps each view id to its slot, 6 through 21; slots 0 to 5 hold the root, the two host
        // layouts and the three includes, which are located through their tags rather than ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.front_banner_firt, 6);
        sViewsWithIds.put(R.id.img_index_notify, 7);
        sViewsWithIds.put(R.id.ll_game, 8);
        sViewsWithIds.put(R.id.tv_mygames_title, 9);
        sViewsWithIds.put(R.id.rl_games_my, 10);
        sViewsWithIds.put(R.id.tv_my_games_tip, 11);
        sViewsWithIds.put(R.id.btn_index_game_add, 12);
        sViewsWithIds.put(R.id.activities_title, 13);
        sViewsWithIds.put(R.id.rl_activities, 14);
        sViewsWithIds.put(R.id.rl_index_recommend_games, 15);
        sViewsWithIds.put(R.id.img_index_recommend_games, 16);
        sViewsWithIds.put(R.id.rl_games_download, 17);
        sViewsWithIds.put(R.id.rl_index_articles, 18);
        sViewsWithIds.put(R.id.img_index_articles, 19);
        sViewsWithIds.put(R.id.rl_index_info, 20);
        sViewsWithIds.put(R.id.footer, 21);
    }

    /**
     * The slot-2 LinearLayout that hosts the two layout_points_mall includes; kept here because
     * the base class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in the treasure, game-pack and gifts includes, and 0x10
     * marks a full invalidation; the start value -1 has every bit set, so work counts as pending
     * even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills the slot array using sIncludes and sViewsWithIds; the
     * private constructor then distributes the slots.
     */
    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, matching the three cases of onFieldChange; slot 0 is the
     * root SmartRefreshLayout, stored by the base as srlRefreshInfo.
     */
    private FragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[12]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[21]
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (com.ralvavex.app.frontpage.databinding.LayoutPointsMallBinding) bindings[3]
            , (com.ralvavex.app.frontpage.databinding.LayoutPointsMallBinding) bindings[4]
            , (com.ralvavex.app.frontpage.databinding.LayoutPointsMallIndianaBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find slots 0 to 2.
        this.llLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.srlRefreshInfo.setTag(null);
        // Links root to this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Runs last so that every field, including the included bindings that invalidateAll
        // touches, is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: flags of 0x3 become 0x10, since every include is
                // invalidated below anyway.
                mDirtyFlags = 0x10L;
        }
        layoutGamePack.invalidateAll();
        layoutGiftsAround.invalidateAll();
        layoutPointsForTreasure.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the includes are then asked in order outside it and
        // the first true wins, so the result is true if any part of the tree has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGamePack.hasPendingBindings()) {
            return true;
        }
        if (layoutGiftsAround.hasPendingBindings()) {
            return true;
        }
        if (layoutPointsForTreasure.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner gives the included bindings the same lifecycle for LiveData
        // observation and for deferring rebinds.
        super.setLifecycleOwner(lifecycleOwner);
        layoutGamePack.setLifecycleOwner(lifecycleOwner);
        layoutGiftsAround.setLifecycleOwner(lifecycleOwner);
        layoutPointsForTreasure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the treasure include, 1 the game pack and 2 the gifts; true asks the
        // base class to schedule a rebind, and false, also returned for any other id, ignores the
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPointsForTreasure((com.ralvavex.app.frontpage.databinding.LayoutPointsMallIndianaBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGamePack((com.ralvavex.app.frontpage.databinding.LayoutPointsMallBinding) object, fieldId);
            case 2 :
                return onChangeLayoutGiftsAround((com.ralvavex.app.frontpage.databinding.LayoutPointsMallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole included binding counts; any other fieldId returns false.
     * Example: a BR._all event sets 0x1, so flags of 0x0 become 0x1 and hasPendingBindings turns
     * true.
     */
    private boolean onChangeLayoutPointsForTreasure(LayoutPointsMallIndianaBinding LayoutPointsForTreasure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2; with 0x1 already set the flags become 0x3.
     */
    private boolean onChangeLayoutGamePack(LayoutPointsMallBinding LayoutGamePack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4; from 0x3 the flags reach 0x7, one bit per include.
     */
    private boolean onChangeLayoutGiftsAround(LayoutPointsMallBinding LayoutGiftsAround, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives while they
            // execute sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same order invalidateAll touches them; no
        // view of this layout itself is assigned here.
        executeBindingsOn(layoutGamePack);
        executeBindingsOn(layoutGiftsAround);
        executeBindingsOn(layoutPointsForTreasure);
    }
}
