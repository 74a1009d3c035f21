/*
 * Concrete binding for the header row. mapBindings walks the inflated tree once and fills an
 * 11-slot array: slot 0 is the root ConstraintLayout and slots 1 to 10 are the children listed in
 * sViewsWithIds. The constructor casts these slots and passes them up in the parent's parameter
 * order. The row binds no variables, so executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

import app.network.ResourceIds21;

public class ViewholderCommonSinsangpayMainTopBindingImpl extends ViewholderCommonSinsangpayMainTopBinding {

    /**
     * Slot numbers follow the order of the ids here, not the parent constructor's order; for
     * example, flArrowLeft sits in slot 5 yet is the first view argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds21.Id.rvPayMethod, 1);
        sViewsWithIds.put(ResourceIds21.Id.llIndicator, 2);
        sViewsWithIds.put(ResourceIds21.Id.indicator, 3);
        sViewsWithIds.put(ResourceIds21.Id.ivPlus, 4);
        sViewsWithIds.put(ResourceIds21.Id.flArrowLeft, 5);
        sViewsWithIds.put(ResourceIds21.Id.ivArrowLeft, 6);
        sViewsWithIds.put(ResourceIds21.Id.tvBankAlias, 7);
        sViewsWithIds.put(ResourceIds21.Id.flArrowRight, 8);
        sViewsWithIds.put(ResourceIds21.Id.ivArrowRight, 9);
        sViewsWithIds.put(ResourceIds21.Id.tvCount, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewholderCommonSinsangpayMainTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is one root slot plus the ten mapped ids; if an id is absent from the layout,
        // its slot stays null, and the casts below pass that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ViewholderCommonSinsangpayMainTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[8]
            , (PageIndicatorView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which clears the 0x1 bit and sets nothing on the views.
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
            // Accepts any id and keeps nothing, since the row has no variables to store.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was ever registered, so no change can ask for a rebind.
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
