/*
 * Concrete binding for the reorder_some_item_store layout, which has no variables or expressions
 * to evaluate. The constructor resolves the four views by id into a five-slot array, hands them to
 * the base type, and marks everything dirty. executeBindings only clears that flag, so
 * hasPendingBindings stays true from construction until the first execution.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import x.dWS;

public class ReorderSomeItemStoreBindingImpl extends ReorderSomeItemStoreBinding {

    /**
     * Maps each view id to its slot in the bindings array, and mapBindings fills the slots in this
     * order; slot 0 is reserved for the root FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(dWS.a.llStore, 1);
        sViewsWithIds.put(dWS.a.ivIcon, 2);
        sViewsWithIds.put(dWS.a.tvStoreName, 3);
        sViewsWithIds.put(dWS.a.ivMore, 4);
    }
    public ReorderSomeItemStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ReorderSomeItemStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Slot 0 holds the root, which mapBindings fills itself rather than through the id table.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // Only resets the dirty flag, because no value is pushed into the views.
            mDirtyFlags = 0;
        }
    }
}
