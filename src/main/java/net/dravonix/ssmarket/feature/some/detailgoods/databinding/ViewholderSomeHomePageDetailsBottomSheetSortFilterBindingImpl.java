/*
 * Concrete binding for a sort and filter row: it maps the row into three slots and hands the icon,
 * the root layout and the text to the base. With no bound expressions, the dirty flag only tracks
 * the first pass that invalidateAll requests, and executeBindings clears it.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.HomePageDetailsResources;

public class ViewholderSomeHomePageDetailsBottomSheetSortFilterBindingImpl extends ViewholderSomeHomePageDetailsBottomSheetSortFilterBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root needs no entry: slot 0 is the LinearLayout passed on as rootLayout.
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.tvText, 1);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.ivCheck, 2);
    }

    public ViewholderSomeHomePageDetailsBottomSheetSortFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewholderSomeHomePageDetailsBottomSheetSortFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that located the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks one pending pass until executeBindings runs.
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
        // Stores nothing and returns true for any id.
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing counts as a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only ends the pending state; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
