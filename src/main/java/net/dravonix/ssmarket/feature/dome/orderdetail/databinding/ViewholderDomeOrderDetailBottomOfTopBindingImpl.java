/*
 * Drives the top part of the order-detail bottom section from a DomeOrderDetailViewModel.
 * setViewModel stores the view model and requests a rebind. executeBindings reads the view model's
 * item list and its isUpdated flag to set the visibility of contentLayout and spacerView and the
 * expanded and selected state of the text view in slot 2. Bit 0x1 of mDirtyFlags marks a new view
 * model and bit 0x2 a full invalidation; both are handled alike, since every binding here depends
 * only on the view model.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel;

import app.network.BindingAdapters;
import app.network.DomeOrderDetailResourceIds;

public class ViewholderDomeOrderDetailBottomOfTopBindingImpl extends ViewholderDomeOrderDetailBottomOfTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are located by view id, while slots 0 to 3 carry binding tags instead. The
        // private constructor casts each slot to the type it expects.
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.clTopExpand, 4);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vDivider, 5);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.llBottom, 6);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.flDescription, 7);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.ivArrowForDescription, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ViewholderDomeOrderDetailBottomOfTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderDomeOrderDetailBottomOfTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (View) bindings[5]
            , (View) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.spacerView.setTag(null);
        setRootTag(root);
        // This runs after the all-ones initializer of mDirtyFlags, so it narrows the flags to 0x2,
        // which still passes the 0x3 check in executeBindings.
        invalidateAll();
    }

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
        // Only id 14 is applied; any other id returns false and leaves the binding unchanged. A
        // non-null value of another type throws ClassCastException.
        if (14 == variableId) {
            setViewModel((DomeOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DomeOrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DomeOrderDetailViewModel viewModel = this.viewModel;
        boolean viewModelIsListEmpty = false;
        boolean viewModelIsExpanded = false;
        boolean viewModelIsListEmptyAsBoolean = false;
        List<?> viewModelOrderItems = null;

        // Example: a null view model, or one whose getListItems returns null, leaves
        // viewModelIsListEmpty false, so contentLayout gets true and spacerView gets false. An
        // empty list gives contentLayout false and spacerView true. A null list is therefore
        // handled like a non-empty one.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderItems
                    viewModelOrderItems = viewModel.getListItems();
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.isUpdated();
                }

                if (viewModelOrderItems != null) {
                    // read viewModel.orderItems.isEmpty()
                    viewModelIsListEmpty = viewModelOrderItems.isEmpty();
                }

                // read !viewModel.orderItems.isEmpty()
                viewModelIsListEmptyAsBoolean = !viewModelIsListEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.contentLayout, viewModelIsListEmptyAsBoolean);
            // Both adapters receive the same isUpdated value, so the expanded look and the
            // selected state of this text view stay in step.
            BindingAdapters.INSTANCE.setExpanded(this.mboundView2, viewModelIsExpanded);
            BindingAdapters.INSTANCE.bindSelected(this.mboundView2, viewModelIsExpanded);
            BindingAdapters.setVisible(this.spacerView, viewModelIsListEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
