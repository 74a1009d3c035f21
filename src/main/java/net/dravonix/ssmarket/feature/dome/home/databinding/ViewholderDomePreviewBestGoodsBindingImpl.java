/*
 * Captures the six views of the best-goods preview layout once at construction and binds no data.
 * mapBindings fills a 6-slot array with the root in slot 0 and the id'd views in slots 1 to 5. The
 * private constructor casts them in the superclass parameter order. The dirty flag only tracks
 * whether a rebind was requested, and executeBindings clears it.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;

public class ViewholderDomePreviewBestGoodsBindingImpl extends ViewholderDomePreviewBestGoodsBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBestGoodItemsContainer, 1);
        sViewsWithIds.put(R.id.tvBestGood, 2);
        sViewsWithIds.put(R.id.flRelateProduct, 3);
        sViewsWithIds.put(R.id.rvRelateProduct, 4);
        sViewsWithIds.put(R.id.vGrayDivider, 5);
    }

    public ViewholderDomePreviewBestGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the root plus the five table entries, so every slot index fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewholderDomePreviewBestGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the container, is passed first and slot 0, the root, second, matching the
        // superclass parameter order.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the root's lookup tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Stores nothing and reports every id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bindings to apply, only the pending flag is cleared, under the lock
            // hasPendingBindings also takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
