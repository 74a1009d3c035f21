/*
 * Binds a static layout of one image, a title and six info rows (each with a matching dot view) to
 * typed view fields. It holds no data variables. The constructor maps the views into slots and
 * passes them to the parent. It then schedules one rebind, and that rebind only clears the dirty
 * flag.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.DomeSalesResources;

public class ViewholderDomeSalesResearchGoodsBottomBindingImpl extends ViewholderDomeSalesResearchGoodsBottomBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 14
     * ids fill slots 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DomeSalesResources.Id.ivInfo, 1);
        sViewsWithIds.put(DomeSalesResources.Id.tvTitle, 2);
        sViewsWithIds.put(DomeSalesResources.Id.tvInfoDot1, 3);
        sViewsWithIds.put(DomeSalesResources.Id.tvInfo1, 4);
        sViewsWithIds.put(DomeSalesResources.Id.tvInfoDot2, 5);
        sViewsWithIds.put(DomeSalesResources.Id.tvInfo2, 6);
        sViewsWithIds.put(DomeSalesResources.Id.tvInfoDot3, 7);
        sViewsWithIds.put(DomeSalesResources.Id.tvInfo3, 8);
        sViewsWithIds.put(DomeSalesResources.Id.tvInfoDot4, 9);
        sViewsWithIds.put(DomeSalesResources.Id.tvInfo4, 10);
        sViewsWithIds.put(DomeSalesResources.Id.tvInfoDot5, 11);
        sViewsWithIds.put(DomeSalesResources.Id.tvInfo5, 12);
        sViewsWithIds.put(DomeSalesResources.Id.tvInfoDot6, 13);
        sViewsWithIds.put(DomeSalesResources.Id.tvInfo6, 14);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewholderDomeSalesResearchGoodsBottomBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 15 is the root slot plus the 14 mapped ids. There are no included layouts,
        // hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ViewholderDomeSalesResearchGoodsBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 1
        // (ivInfo), then even slots 4 to 14 (tvInfo1 to tvInfo6), then odd slots 3 to 13
        // (tvInfoDot1 to tvInfoDot6), then slot 2 (tvTitle).
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the root carried. setRootTag then stores this binding on the root
        // so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once before the
        // row is first shown.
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

    /**
     * Reports any id as set but stores nothing, because this binding has no variable fields to
     * assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into views. Running the bindings only resets the flag, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
