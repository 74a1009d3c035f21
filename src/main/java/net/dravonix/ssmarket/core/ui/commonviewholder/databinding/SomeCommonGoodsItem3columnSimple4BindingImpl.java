/*
 * Binds the ten views of the simple4 item layout: it finds nine of them by id and takes the root
 * as the tenth. The constructor fills a slot array through mapBindings, casts each slot into the
 * parent constructor, then tags the root and calls invalidateAll. Three methods read or write the
 * same locked dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings tests
 * it, and executeBindings clears it without touching any view.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public class SomeCommonGoodsItem3columnSimple4BindingImpl extends SomeCommonGoodsItem3columnSimple4Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fixed slot numbers per id; slot 0 is taken by the root, so the nine ids use slots 1 to
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvGoods, 1);
        sViewsWithIds.put(R.id.tvGoodsName, 2);
        sViewsWithIds.put(R.id.ivMembershipIcon, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvGoodCount, 5);
        sViewsWithIds.put(R.id.tvSoldOut, 6);
        sViewsWithIds.put(R.id.rlClickArea, 7);
        sViewsWithIds.put(R.id.tvDebug, 8);
        sViewsWithIds.put(R.id.vDebugLogLine, 9);
    }

    public SomeCommonGoodsItem3columnSimple4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots means nine id slots plus the root. For example, tvGoodsName is assigned slot 2
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SomeCommonGoodsItem3columnSimple4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go in parameter order. So ivMembershipIcon, the third parameter, reads
        // bindings[3], and vDebugLogLine, the last, reads bindings[9] as a plain View.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // The root's tag is cleared here, and setRootTag then attaches this binding to that root.
        this.flItem.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the rebind it requests can use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit this binding uses; any nonzero value counts as pending.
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
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every observed-field callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole binding pass is this reset under the lock; no view gets a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
