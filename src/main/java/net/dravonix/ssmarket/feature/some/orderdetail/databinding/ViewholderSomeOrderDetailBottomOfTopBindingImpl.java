/*
 * Binds the order-detail bottom-of-top layout. mapBindings walks the view tree once and fills a
 * 14-slot array using the static id table, and the private constructor casts the slots into the
 * parent's view fields. No variables or observable fields exist, so after construction the binding
 * only tracks a dirty flag, which a rebind clears.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSomeOrderDetailBottomOfTopBindingImpl extends ViewholderSomeOrderDetailBottomOfTopBinding  {

    /**
     * Maps each view id to its array slot from 1 to 13. Slot 0 is kept for the root, which has no
     * id entry, so adding a view means taking slot 14 and raising the count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.clTopExpandContainer, 1);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.clTopExpand, 2);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvExpand, 3);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.cvPlusInfo, 4);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.vWhite, 5);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.clPlusInfoContainer, 6);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.lavPlus, 7);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvPlusInfo, 8);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivInfo, 9);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.vDivider, 10);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.llBottom, 11);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.flDescription, 12);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivArrowForDescription, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeOrderDetailBottomOfTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the 13 table slots plus the root's slot 0. A slot number at or above the
        // count would leave that view unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ViewholderSomeOrderDetailBottomOfTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order. For example, bindings[6] is the view with
        // id clPlusInfoContainer and fills the first parameter, while bindings[4], cast to
        // ComposeView, fills cvPlusInfo. A type that doesn't match the layout throws
        // ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            );
        // The root ConstraintLayout occupies slot 0 and is held only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root once mapping has consumed it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Starts the binding dirty and schedules its first pass.
        invalidateAll();
    }

    /**
     * Narrows the flags to the one used bit under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, when the flags start with all bits set, until executeBindings resets
     * them to 0.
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
     * No variables belong to this layout, so any id and value are ignored, yet true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing observable is registered, so every notice returns false and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }


    /**
     * No expressions are bound, so a rebind only clears the flags under the lock.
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
