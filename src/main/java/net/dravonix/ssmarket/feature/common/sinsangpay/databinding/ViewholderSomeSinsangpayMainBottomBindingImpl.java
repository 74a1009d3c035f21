/*
 * Concrete binding for the main bottom section. It maps six view IDs to slots 1 to 6, takes the
 * root ConstraintLayout from slot 0, and passes the typed views to the superclass. No variables or
 * observed fields exist. mDirtyFlags holds a single bit that invalidateAll sets and
 * executeBindings clears, under synchronized(this).
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x.AppResources;
public class ViewholderSomeSinsangpayMainBottomBindingImpl extends ViewholderSomeSinsangpayMainBottomBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots must stay unique and below 7, the array size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.flFaq, 1);
        sViewsWithIds.put(AppResources.ViewIds.ivFaq, 2);
        sViewsWithIds.put(AppResources.ViewIds.tvServiceGuide, 3);
        sViewsWithIds.put(AppResources.ViewIds.ivDivider, 4);
        sViewsWithIds.put(AppResources.ViewIds.tvServiceCancel, 5);
        sViewsWithIds.put(AppResources.ViewIds.ivBottomLogo, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeSinsangpayMainBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six mapped views. Null is passed because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewholderSomeSinsangpayMainBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. For example, ivBottomLogo is
        // slot 6 but is the second argument.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag, and it marks that a full rebind is pending.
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
        // No variables are declared, so any id is accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this returns false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only bind step, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
