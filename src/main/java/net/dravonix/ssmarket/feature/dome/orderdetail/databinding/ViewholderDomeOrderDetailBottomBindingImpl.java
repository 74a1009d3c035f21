/*
 * Binds the bottom section of an order-detail row to an OrderDetailState, showing or hiding
 * container, topDivider and bottomDivider according to the item's delivery method. setState and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears those bits together and touches views only when bit 0x1 or 0x4
 * is among them. The view model id is accepted by setVariable but affects no view.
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

import app.network.BindingAdapters;
import app.network.DomeOrderDetailResourceIds;
import app.network.OrderDetailState;

public class ViewholderDomeOrderDetailBottomBindingImpl extends ViewholderDomeOrderDetailBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 12 of the array filled by mapBindings come from this id table. Slots 0 to 3
        // are found through binding tags instead, and the private constructor's casts rely on this
        // numbering.
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vDividerTop, 4);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vDivider, 5);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.clPaymentPriceInfo, 6);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvTotalPayPrice, 7);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvPriceTotal, 8);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvGoodsTotalPriceTitle, 9);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvGoodsTotalPriceContent, 10);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvDeliveryPriceTitle, 11);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvDeliveryPriceContent, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewholderDomeOrderDetailBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewholderDomeOrderDetailBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[5]
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[4]
            );
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run by now, so invalidateAll narrows
        // it to 0x4. That value passes the 0x5 check in executeBindings and makes the first pass
        // apply every binding.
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
        // Only ids 8 and 14 return true. A non-null value of the wrong type for either id throws
        // ClassCastException.
        if (8 == variableId) {
            setState((OrderDetailState) variable);
        }
        else if (14 == variableId) {
            // the layout does not bind the view model; only its type is checked
            DomeOrderDetailViewModel viewModel = (DomeOrderDetailViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable OrderDetailState Item) {
        // The field is written before the flag is set, so the requested rebind reads this state.
        this.mState = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copying and zeroing the flags together under the lock means a setter running during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean itemIsTakBae = false;
        boolean itemIsTakBaeAsBoolean = false;
        OrderDetailState item = this.mState;
        OrderDetailState.OrderDetailItem itemDomeOrderDetailItem = null;
        String itemDomeOrderDetailItemStateTitle = null;

        // Example: when the item's getDeliveryMethod returns the literal 택배, itemIsTakBae is true,
        // so container and topDivider receive true and bottomDivider receives false. A null state,
        // a null item, a null method or any other text makes the comparison false, and the three
        // views receive the opposite values. The comparison cannot throw on null because equals is
        // called on the literal.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.domeOrderDetailItem
                    itemDomeOrderDetailItem = item.getItem();
                }

                if (itemDomeOrderDetailItem != null) {
                    // read item.domeOrderDetailItem.stateTitle
                    itemDomeOrderDetailItemStateTitle = itemDomeOrderDetailItem.getDeliveryMethod();
                }

                // read ("택배").equals(item.domeOrderDetailItem.stateTitle)
                itemIsTakBae = ("택배").equals(itemDomeOrderDetailItemStateTitle);

                // read !("택배").equals(item.domeOrderDetailItem.stateTitle)
                itemIsTakBaeAsBoolean = !itemIsTakBae;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVisible(this.container, itemIsTakBae);
            BindingAdapters.setVisible(this.topDivider, itemIsTakBae);
            BindingAdapters.setVisible(this.bottomDivider, itemIsTakBaeAsBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
