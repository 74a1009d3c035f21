/*
 * Concrete binding for the store item layout, which has nothing to bind. Construction maps the
 * views, fills the superclass fields and schedules one rebind, whose executeBindings only clears
 * the dirty flag. setVariable and onFieldChange store and observe nothing.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds26;

public class SomeTrendByStoreItemBindingImpl extends SomeTrendByStoreItemBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 3. Slot 0 goes to the tagged root, which the constructor
        // passes on as rootLayout, giving four slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds26.Id.ivStoreImage, 1);
        sViewsWithIds.put(ResourceIds26.Id.tvStoreName, 2);
        sViewsWithIds.put(ResourceIds26.Id.flClickArea, 3);
    }

    public SomeTrendByStoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SomeTrendByStoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tag from the root once it is mapped; setRootTag then lets the root
        // view be traced back to this binding.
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
            // Reports every variable as accepted without keeping it.
            return true;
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
