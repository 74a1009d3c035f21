/*
 * Binds the order-detail bottom row layout by locating its 22 identified views and the root
 * ConstraintLayout once, then handing them to the parent binding's constructor. The static id
 * table drives mapBindings, which fills a 23-slot array indexed by the table's values, and the
 * private constructor casts each slot to its view type. No variables or observable fields are
 * bound, so the only state kept after construction is a dirty flag that a rebind clears.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSomeOrderDetailBottomBindingImpl extends ViewholderSomeOrderDetailBottomBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, so the values run from 1 to 22 with no gaps. A new view needs a new id with the
     * next free slot, a larger count at the mapBindings call, and its slot passed in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.vDividerTop, 1);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.vDivider, 2);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvTotalPayPrice, 3);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.clGoodsPriceInfo, 4);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvGoodsTotalPriceTitle, 5);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvGoodsTotalPriceContent, 6);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.clDeliveryPriceInfo, 7);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvDeliveryPriceTitle, 8);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvDeliveryPriceContent, 9);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.vDivider4, 10);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.clPaymentPriceInfo, 11);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvTotalPriceCaption, 12);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvTotalPrice, 13);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.clDeliveryInfo, 14);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.vDivider3, 15);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvDeliveryInfoTitle, 16);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvReceiveNameTitle, 17);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvReceiveNameContent, 18);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvReceiveAddressTitle, 19);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvReceiveAddressContent, 20);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvReceivePhoneNumberTitle, 21);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvReceivePhoneNumberContent, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeOrderDetailBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the 22 table slots plus slot 0 for the root. It must exceed the highest
        // slot number, or mapBindings has no place for that view. The null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ViewholderSomeOrderDetailBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first is
        // bindings[14], which holds the view whose id is clDeliveryInfo, and the last is
        // bindings[1], the vDividerTop view. A cast that doesn't match the view's real type throws
        // ClassCastException here.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the layout root, which has no entry in the id table, so it is kept here
        // instead of being passed up.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root that the layout set and mapBindings read while matching
        // views.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so that a later lookup of the binding from that
        // view returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the instance lock, then asks the base class to schedule
     * executeBindings outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set. The field starts with all bits set, invalidateAll
     * sets it to 0x1, and only executeBindings returns it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so every id and value is ignored and the call
     * still reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so every change notice falls to the default branch and
     * returns false, and no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }


    /**
     * With no expressions to evaluate, a rebind only resets the flags to 0 under the lock, after
     * which hasPendingBindings reports false.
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
