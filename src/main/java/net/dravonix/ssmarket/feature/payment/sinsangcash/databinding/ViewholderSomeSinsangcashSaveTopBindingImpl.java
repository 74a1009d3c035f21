/*
 * Binds a view holder layout of ten views plus a root ConstraintLayout, with no variables or
 * observable fields. The constructor maps the inflated hierarchy into an 11-slot array, hands the
 * view slots to the superclass, tags the root and schedules a first rebind. Dirty flags, guarded
 * by this, link invalidateAll, hasPendingBindings and executeBindings: setting a flag requests a
 * rebind, and executeBindings only clears it.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSomeSinsangcashSaveTopBindingImpl extends ViewholderSomeSinsangcashSaveTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is the root, which
     * is why 11 slots are requested below.
     */
    private static final android.util.SparseIntArray viewIdMap;

    static {
        sIncludes = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(net.dravonix.ssmarket.R.id.ivIcon, 1);
        viewIdMap.put(net.dravonix.ssmarket.R.id.tvTop, 2);
        viewIdMap.put(net.dravonix.ssmarket.R.id.tvPrice, 3);
        viewIdMap.put(net.dravonix.ssmarket.R.id.ivCashIcon, 4);
        viewIdMap.put(net.dravonix.ssmarket.R.id.tvBottom, 5);
        viewIdMap.put(net.dravonix.ssmarket.R.id.vLine, 6);
        viewIdMap.put(net.dravonix.ssmarket.R.id.llTitleRow, 7);
        viewIdMap.put(net.dravonix.ssmarket.R.id.tvOrderNum, 8);
        viewIdMap.put(net.dravonix.ssmarket.R.id.tvDate, 9);
        viewIdMap.put(net.dravonix.ssmarket.R.id.tvSavePrice, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeSinsangcashSaveTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array by locating each mapped view under root; sIncludes
        // is null because this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, viewIdMap));
    }
    private ViewholderSomeSinsangcashSaveTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // index must stay in step with viewIdMap: slot 4 is ivCashIcon, slot 1 ivIcon, slot 7
        // llTitleRow.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // With no variables there is nothing to write to the views, so clearing the flags is
            // the whole job; it makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
