/*
 * Concrete binding for the mixture-rate layout, which holds no binding expressions. It maps five
 * views and accepts a view model variable without reading it, and each bind pass only clears the
 * dirty bits. Its dirty-bit methods keep the usual contract, so the base class can still schedule
 * and skip passes.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateViewModel;

public class ActivityDomeUploadMixtureRateBindingImpl extends ActivityDomeUploadMixtureRateBinding  {

    /**
     * Views in slots 1 to 4 are found by id; slot 0 is the root, which the constructor stores as
     * rootLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.network.DomeUploadResources.Id.tvDescription, 1);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.rvMain, 2);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.vDivider, 3);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.tvComplete, 4);
    }

    /**
     * mapBindings fills an array of five views from root before the private constructor hands them
     * to the base class.
     */
    public ActivityDomeUploadMixtureRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityDomeUploadMixtureRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single full-bind bit; the following pass only clears it, since no view depends on a
     * variable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (14 == variableId) {
            // the view model is accepted but no expression of this layout reads it
            DomeUploadMixtureRateViewModel vm = (DomeUploadMixtureRateViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the bits makes hasPendingBindings return false again, and no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
