/*
 * Concrete binding that only locates views and binds no data. The static sViewsWithIds maps each
 * view id to a slot from 1 to 5 in the six-slot array that mapBindings fills, with slot 0 holding
 * the root. The constructor then casts those slots into the base class fields. With no variables,
 * setVariable stores nothing. executeBindings only clears the single dirty bit, so
 * hasPendingBindings turns false after one pass.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.StoreHomeResources;

public class ViewHolderSomeStoreHomeSimilarGoodsBindingImpl extends ViewHolderSomeStoreHomeSimilarGoodsBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers assigned here must match the bindings indexes read in the constructor,
        // for example tvDebug is slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(StoreHomeResources.id.ivGoods, 1);
        sViewsWithIds.put(StoreHomeResources.id.tvStore, 2);
        sViewsWithIds.put(StoreHomeResources.id.tvGoodsName, 3);
        sViewsWithIds.put(StoreHomeResources.id.tvDebug, 4);
        sViewsWithIds.put(StoreHomeResources.id.tvDebug2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: invalidate all
    private long mDirtyFlags;

    public ViewHolderSomeStoreHomeSimilarGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewHolderSomeStoreHomeSimilarGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (ivGoods, tvDebug, tvDebug2,
        // tvGoodsName, tvStore), not the slot order, so the indexes run 1, 4, 5, 3, 2.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because there are no variables to track.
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
    public void executeBindings() {
        synchronized(this) {
            // Nothing needs writing; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
