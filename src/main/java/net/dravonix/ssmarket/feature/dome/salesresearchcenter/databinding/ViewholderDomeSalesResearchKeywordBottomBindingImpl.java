/*
 * Implements the keyword bottom binding for a layout with no variables and no expressions. It
 * locates the root and six id-located views once, and after that each pass only clears the dirty
 * flags. The single flag bit stands for invalidate all. hasPendingBindings reports that bit until
 * executeBindings clears it.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.DomeSalesResources;

public class ViewholderDomeSalesResearchKeywordBottomBindingImpl extends ViewholderDomeSalesResearchKeywordBottomBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are found by view id, and slot 0 is the root, which gives the 7 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivInfo, 1);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvTitle, 2);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvInfoDot1, 3);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvInfo1, 4);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvInfoDot2, 5);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvInfo2, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderDomeSalesResearchKeywordBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This layout has no includes, so null is passed for the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewholderDomeSalesResearchKeywordBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's lookup tag is cleared. The child views were found by id, so their tags
        // are left alone.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing here depends on data, so this bit only keeps hasPendingBindings true
                // until the scheduled pass runs.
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
        // No observed fields exist, so every change report is declined.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. The views are reached through the public fields
        // and are not written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
