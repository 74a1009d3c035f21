/*
 * Concrete binding for the goods option row. It declares no binding variables or observable
 * fields, so its work is to locate the twelve child views once and keep the dirty-flag bookkeeping
 * the data binding runtime expects. The public constructor has mapBindings walk the root tree and
 * fill an array indexed by sViewsWithIds. The private constructor casts each slot into the
 * parent's fields, and invalidateAll marks the binding dirty. executeBindings then only clears the
 * flag, because there are no expressions to evaluate.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds2;
public class ViewholderSomeMyGoodsGooditemOptionBindingImpl extends ViewholderSomeMyGoodsGooditemOptionBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds2.Id.ctvCheckGoodItemOption, 1);
        sViewsWithIds.put(ResourceIds2.Id.vDisabledClickMask, 2);
        sViewsWithIds.put(ResourceIds2.Id.tvOptionPrice, 3);
        sViewsWithIds.put(ResourceIds2.Id.etCount, 4);
        sViewsWithIds.put(ResourceIds2.Id.ivRemove, 5);
        sViewsWithIds.put(ResourceIds2.Id.ivMinus, 6);
        sViewsWithIds.put(ResourceIds2.Id.ivPlus, 7);
        sViewsWithIds.put(ResourceIds2.Id.ivLine, 8);
        sViewsWithIds.put(ResourceIds2.Id.tvOptionPriceTotal, 9);
        sViewsWithIds.put(ResourceIds2.Id.tvOptionPriceChange, 10);
        sViewsWithIds.put(ResourceIds2.Id.flMinus, 11);
        sViewsWithIds.put(ResourceIds2.Id.flPlus, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeMyGoodsGooditemOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots = the root at index 0 plus the 12 ids above; null means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ViewholderSomeMyGoodsGooditemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // flMinus is passed third but comes from slot 11. Changing an index in sViewsWithIds
        // without changing it here hands a view to the wrong field or fails a cast.
        super(bindingComponent, root
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        // Slot 0 holds the layout's ConstraintLayout root; this cast fails if the root changes
        // type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag now that mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the runtime can find it again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit this binding uses, meaning that everything needs
                // rebinding.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist to store, yet true is returned for every id, and the argument is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no change notification ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Views are left untouched; resetting to 0 makes hasPendingBindings report false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
