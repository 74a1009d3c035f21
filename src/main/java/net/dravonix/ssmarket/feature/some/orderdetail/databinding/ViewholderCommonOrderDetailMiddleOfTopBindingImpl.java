/*
 * Binds the top-middle row layout. Construction maps the tree into a five-slot array, casts four
 * TextViews into the superclass fields, clears the root tag and queues a first rebind. Because the
 * class sets no view values and handles no variables or fields, later rebinds only reset
 * mDirtyFlags under the lock.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.AppResources9;

public class ViewholderCommonOrderDetailMiddleOfTopBindingImpl extends ViewholderCommonOrderDetailMiddleOfTopBinding  {

    /**
     * Child slots run from 1 to 4, after slot 0 for the root, so the array size passed below is 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources9.ViewIds.title, 1);
        sViewsWithIds.put(AppResources9.ViewIds.tvContent, 2);
        sViewsWithIds.put(AppResources9.ViewIds.tvSecondContent, 3);
        sViewsWithIds.put(AppResources9.ViewIds.tvButton, 4);
    }
    private final ConstraintLayout mboundView0;

    public ViewholderCommonOrderDetailMiddleOfTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewholderCommonOrderDetailMiddleOfTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the id map, not the parameter order: title is slot 1, tvButton slot 4,
        // tvContent slot 2 and tvSecondContent slot 3.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flag to 1 over the all-ones initializer and asks the base to schedule a
        // rebind.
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
            // Nothing is written to the views. Resetting the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
