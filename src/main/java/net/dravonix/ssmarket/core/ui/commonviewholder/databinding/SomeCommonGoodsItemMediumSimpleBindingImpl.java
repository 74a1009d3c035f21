/*
 * Binds the nine views of the medium simple item layout: eight are found by id and the root is the
 * ninth. The constructor fills a slot array through mapBindings, hands the views to the parent in
 * its parameter order, tags the root and requests a first rebind. A dirty flag guarded by a lock
 * on this object links invalidateAll, hasPendingBindings and executeBindings. The flag's value is
 * the only thing executeBindings changes.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public class SomeCommonGoodsItemMediumSimpleBindingImpl extends SomeCommonGoodsItemMediumSimpleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the eight ids use slots 1 to 8. For example,
        // mivGoods is slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mivGoods, 1);
        sViewsWithIds.put(R.id.ivMembershipIcon, 2);
        sViewsWithIds.put(R.id.tvStore, 3);
        sViewsWithIds.put(R.id.tvGoodsName, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvSoldOut, 6);
        sViewsWithIds.put(R.id.rlClickArea, 7);
        sViewsWithIds.put(R.id.tvDebug, 8);
    }

    public SomeCommonGoodsItemMediumSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the eight id slots plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SomeCommonGoodsItemMediumSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is the root from slot 0. Later arguments follow the parent's order,
        // not slot order: tvStore is passed last but comes from slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (net.dravonix.ssmarket.core.ui.multiimageview.MultiImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag, and the next line stores this binding on the root instead.
        this.flItem.setTag(null);
        setRootTag(root);
        // Comes after every field assignment, so the requested rebind finds every view field set.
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
            // Uses the same lock as the writers, because a long read without it is not guaranteed
            // atomic in Java.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variable id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field-change callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writes no views; it only resets the flag to 0, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
