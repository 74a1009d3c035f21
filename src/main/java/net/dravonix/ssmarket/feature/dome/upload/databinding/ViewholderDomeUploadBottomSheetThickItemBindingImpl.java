/*
 * Binds the thick bottom-sheet item layout through data binding, in a layout that has no bound
 * variables. The constructor maps the root and the caption view into a two-slot array, passes them
 * to the superclass fields, clears their layout tags and marks the binding dirty. Because nothing
 * is bound, executeBindings only resets the dirty mask, so a pending rebind changes no view.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.network.DomeUploadResources;

public class ViewholderDomeUploadBottomSheetThickItemBindingImpl extends ViewholderDomeUploadBottomSheetThickItemBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The caption is the only view found by resource id. Its value 1 is its slot in the array
        // that mapBindings fills, and slot 0 holds the root.
        sViewsWithIds.put(DomeUploadResources.Id.tvCaption, 1);
    }

    public ViewholderDomeUploadBottomSheetThickItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewholderDomeUploadBottomSheetThickItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Drops the layout tag that mapBindings used to find this view. setRootTag then stores
        // this binding on the root.
        this.rootLayout.setTag(null);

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
    /**
     * Starts with every bit set. The constructor's closing invalidateAll narrows it to the single
     * bit 0x1, which executeBindings clears.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
