/*
 * Concrete binding for the ranking period item layout. It maps the twelve child view ids to fixed
 * slots 1 to 12, with slot 0 for the ConstraintLayout root, and passes those slots to the parent
 * constructor. No expressions are bound, so the rebind cycle only moves a dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package net.dravonix.ssmarket.feature.some.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.RankResources;

public class ViewholderSomeRankPeriodItemBindingImpl extends ViewholderSomeRankPeriodItemBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RankResources.ViewIds.cvGoods, 1);
        sViewsWithIds.put(RankResources.ViewIds.tvRank, 2);
        sViewsWithIds.put(RankResources.ViewIds.cvChangeRank, 3);
        sViewsWithIds.put(RankResources.ViewIds.tvAd, 4);
        sViewsWithIds.put(RankResources.ViewIds.tvStore, 5);
        sViewsWithIds.put(RankResources.ViewIds.tvGoodsName, 6);
        sViewsWithIds.put(RankResources.ViewIds.tvPrice, 7);
        sViewsWithIds.put(RankResources.ViewIds.tvSoldOut, 8);
        sViewsWithIds.put(RankResources.ViewIds.cvBadge, 9);
        sViewsWithIds.put(RankResources.ViewIds.rlClickArea, 10);
        sViewsWithIds.put(RankResources.ViewIds.tvDebug, 11);
        sViewsWithIds.put(RankResources.ViewIds.tvDebug2, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeRankPeriodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array: index 0 for the root and indexes 1 to 12 from
        // sViewsWithIds. The size must therefore stay one more than the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ViewholderSomeRankPeriodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order; for example, cvBadge comes from slot 9 and cvGoods from
        // slot 1, matching sViewsWithIds. Changing either side alone would cast the wrong view.
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
