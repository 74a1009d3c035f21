/*
 * Implements the thin bottom-sheet item binding for a layout with no variables. The constructor
 * maps the root container and the caption into two slots, clears their tags and schedules a first
 * rebind. The dirty mask is read and written only under the binding's own lock, and
 * executeBindings simply resets it.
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

public class ViewholderDomeUploadBottomSheetThinItemBindingImpl extends ViewholderDomeUploadBottomSheetThinItemBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The caption goes in slot 1 of the array that mapBindings fills. Slot 0 is the root
        // container, reached through its layout tag instead of an id.
        sViewsWithIds.put(DomeUploadResources.Id.tvCaption, 1);
    }

    public ViewholderDomeUploadBottomSheetThinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewholderDomeUploadBottomSheetThinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The container is the root view, so clearing its tag before setRootTag leaves the binding
        // as the root's only tag.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x1 rather than OR-ing it in, because this layout has no other dirty bits
                // to keep.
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
        // Reports success for any variable id but stores nothing. No view in this layout depends
        // on a variable.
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
     * All bits are set at construction, so hasPendingBindings reports true until the constructor's
     * invalidateAll resets the mask to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
