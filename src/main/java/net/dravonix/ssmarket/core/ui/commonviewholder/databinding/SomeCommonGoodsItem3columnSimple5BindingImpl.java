/*
 * Binds the sixteen views of the simple5 item layout: fifteen are found by id in one pass over the
 * view tree, and the root is the sixteenth. The constructor passes the filled slot array to the
 * parent in parameter order, clears the root's tag, stores itself on the root and calls
 * invalidateAll. A single dirty flag, read and written under a lock on this object, is the only
 * state shared by invalidateAll, hasPendingBindings and executeBindings. executeBindings writes
 * nothing to views.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public class SomeCommonGoodsItem3columnSimple5BindingImpl extends SomeCommonGoodsItem3columnSimple5Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers follow this table, not the parent's field order. For example, tvSoldOut
        // is slot 2, while cvMoreInfo is slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvGoods, 1);
        sViewsWithIds.put(R.id.tvSoldOut, 2);
        sViewsWithIds.put(R.id.rlClickArea, 3);
        sViewsWithIds.put(R.id.ivCheck, 4);
        sViewsWithIds.put(R.id.ivMembershipIcon, 5);
        sViewsWithIds.put(R.id.zzim, 6);
        sViewsWithIds.put(R.id.tvStore, 7);
        sViewsWithIds.put(R.id.tvGoodsName, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.llZzimContainer, 10);
        sViewsWithIds.put(R.id.tvGoodCount, 11);
        sViewsWithIds.put(R.id.cvZzimShareInfo, 12);
        sViewsWithIds.put(R.id.cvMoreInfo, 13);
        sViewsWithIds.put(R.id.tvDebug, 14);
        sViewsWithIds.put(R.id.vDebugLogLine, 15);
    }

    public SomeCommonGoodsItem3columnSimple5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SomeCommonGoodsItem3columnSimple5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class. For example, bindings[6] is cast to
        // ZzimView, so that slot must hold a ZzimView. cvMoreInfo, the second parameter, comes
        // from bindings[13].
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (net.dravonix.ssmarket.core.ui.some.zzim.view.ZzimView) bindings[6]
            );
        // Drops the root's existing tag just before setRootTag stores this binding on the root.
        this.flItem.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the rebind it requests finds every view field
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any call to invalidateAll leaves exactly one pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Taking the lock keeps a 64-bit read from seeing a torn write made by another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so change notifications always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
