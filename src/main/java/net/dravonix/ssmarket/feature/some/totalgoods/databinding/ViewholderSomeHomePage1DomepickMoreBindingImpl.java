/*
 * Builds the DomepickMore row binding from a view tree in two steps. First, mapBindings gathers
 * the root plus three id-marked views into a four-slot array. Then the private constructor casts
 * the slots into the parent's fields. A single dirty flag tracks pending work: invalidateAll sets
 * it and requests a rebind, and executeBindings only clears it.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.HomeResourceIds;

public class ViewholderSomeHomePage1DomepickMoreBindingImpl extends ViewholderSomeHomePage1DomepickMoreBinding  {

    /**
     * Slot numbers start at 1 because slot 0 holds the root; for example, tvGoToDomePick lands in
     * slot 1 and becomes the text field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(HomeResourceIds.ViewIds.tvGoToDomePick, 1);
        sViewsWithIds.put(HomeResourceIds.ViewIds.ivArrow, 2);
        sViewsWithIds.put(HomeResourceIds.ViewIds.rlClickArea, 3);
    }

    public ViewholderSomeHomePage1DomepickMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewholderSomeHomePage1DomepickMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag once lookup is done, then tags the root with this binding.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
