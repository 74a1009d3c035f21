/*
 * Connects the price footer layout to its one view without binding any values. setVariable accepts
 * the view model and goods ids, but executeBindings only clears the dirty flags. The flag handling
 * still follows the usual pattern, so hasPendingBindings reports true from construction or
 * invalidation until the next executeBindings.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel;

import app.network.DomeOrderDetailResourceIds;
import app.network.OrderDetailState;

public class ViewholderDomeOrderDetailDescriptionBottomBindingImpl extends ViewholderDomeOrderDetailDescriptionBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvPrice gets slot 1 by id, and slot 0, the root, is found without this table, giving the
        // two slots passed to mapBindings.
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvPrice, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewholderDomeOrderDetailDescriptionBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderDomeOrderDetailDescriptionBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 after its all-ones initializer has run, so a first rebind is
        // requested even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // neither variable is bound by the layout; only their types are checked
        if (14 == variableId) {
            // A non-null value of the wrong type throws ClassCastException; otherwise the method
            // returns true without storing anything.
            DomeOrderDetailViewModel viewModel = (DomeOrderDetailViewModel) variable;
        }
        else if (8 == variableId) {
            OrderDetailState.DomeOrderDetailGoods goods = (OrderDetailState.DomeOrderDetailGoods) variable;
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all that is needed to end the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
