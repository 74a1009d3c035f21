/*
 * Concrete binding for the category-input layout: it walks the inflated tree once, stores each
 * view by its slot index and hands the views to the abstract parent. A dirty-flag word, guarded by
 * the binding's monitor, tracks pending work. invalidateAll sets the single flag bit and schedules
 * a rebind, and executeBindings only clears it, because nothing on this layout takes a bound
 * value. setVariable accepts just the view-model id.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

import app.network.ResourceIds2;
public class FragmentDomeUploadInputCategoryBindingImpl extends FragmentDomeUploadInputCategoryBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the slots here run from 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.Id.tvTitle, 1);
        sViewsWithIds.put(ResourceIds2.Id.clSelectCate, 2);
        sViewsWithIds.put(ResourceIds2.Id.cvSelectCate, 3);
        sViewsWithIds.put(ResourceIds2.Id.ivArrow, 4);
        sViewsWithIds.put(ResourceIds2.Id.flRippleSelectCate, 5);
        sViewsWithIds.put(ResourceIds2.Id.tvInfo, 6);
        sViewsWithIds.put(ResourceIds2.Id.cvHistory, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentDomeUploadInputCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the array size: the root in slot 0 plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentDomeUploadInputCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, e.g. cvHistory sits in
        // slot 7 but is the second view argument.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root view so
        // it can be found from that view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit this layout uses; any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id other than 15 returns false, so the caller knows the variable was not taken;
            // a value of the wrong type throws ClassCastException at the cast.
            if (15 == variableId) {
                // the view model is only type-checked; this layout binds nothing from it
                DomeUploadViewModel viewModel = (DomeUploadViewModel) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observer slots, so no field change can ever ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
