/*
 * Concrete binding for the bottom row. mapBindings fills a seven-slot array from the root
 * ConstraintLayout and the six ids in sViewsWithIds, and the constructor casts each slot into the
 * parent's parameter order. There are no variables or observed fields, so the rebind cycle only
 * sets and clears a single dirty bit.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds21;

public class ViewholderSomeSinsangpayMainBottomBindingImpl extends ViewholderSomeSinsangpayMainBottomBinding {

    /**
     * Slots follow the order of the puts, not the parent's parameters; for example, ivBottomLogo
     * is slot 6 although it is the second view argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds21.Id.flFaq, 1);
        sViewsWithIds.put(ResourceIds21.Id.ivFaq, 2);
        sViewsWithIds.put(ResourceIds21.Id.tvServiceGuide, 3);
        sViewsWithIds.put(ResourceIds21.Id.ivDivider, 4);
        sViewsWithIds.put(ResourceIds21.Id.tvServiceCancel, 5);
        sViewsWithIds.put(ResourceIds21.Id.ivBottomLogo, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewholderSomeSinsangpayMainBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewholderSomeSinsangpayMainBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones start value, leaving one bit for
                // executeBindings to clear.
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
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all this pass does, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
