/*
 * Provides the concrete binding for the three-column goods item layout, which declares no
 * variables or expressions. The constructor collects the tagged views into an array, passes them
 * to the base holder, and then marks everything dirty. Rebinding only clears the dirty state,
 * since there is nothing to write to the views. Dirty flags are read and written under the
 * instance lock.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSomeCommonGoodsItem3columnSelectBindingImpl extends ViewholderSomeCommonGoodsItem3columnSelectBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivGoods, 1);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivSelectGoods, 2);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvCheck, 3);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvGoodsName, 4);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.llPrice, 5);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvPrice, 6);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvGoodCount, 7);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvSoldOut, 8);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.rlClickArea, 9);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvDebug, 10);
    }

    public ViewholderSomeCommonGoodsItem3columnSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: the root plus the ten ids mapped above, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ViewholderSomeCommonGoodsItem3columnSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not array order; for example
        // llPrice comes from slot 5 and rlClickArea from slot 9.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tag on the root ConstraintLayout once its views have been collected.
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout has no variables to track
                // separately.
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
        // Accepts any variable id and ignores the value, yet still reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only resets the pending state that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
