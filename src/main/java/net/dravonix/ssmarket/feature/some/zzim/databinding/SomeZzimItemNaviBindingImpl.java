/*
 * Concrete navi binding that nests the one-column goods item binding. The static include table
 * places that layout in slot 1 under the root, and ivDelete takes slot 2. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to the nested binding, so both stay
 * in step. Changes reported by the nested binding set a separate dirty bit through onFieldChange.
 */
package net.dravonix.ssmarket.feature.some.zzim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.ResourceIds;

public class SomeZzimItemNaviBindingImpl extends SomeZzimItemNaviBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, included goods item 1, ivDelete 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include is a direct child of slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"some_common_goods_item_1column"},
            new int[] {1},
            new int[] {net.dravonix.ssmarket.R.layout.some_common_goods_item_1column});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.ivDelete, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * All bits stay set until the first execution clears them.
     */
    private long mDirtyFlags = -1L;

    public SomeZzimItemNaviBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SomeZzimItemNaviBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem1columnBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Registers this binding as the container of the nested one, so rebind requests from the
        // nested binding are routed through this one.
        setContainedBinding(this.goodsItemBinding);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, while bit 0x1 is kept for changes from the
                // goods item.
                mDirtyFlags = 2L;
        }
        // The nested binding is invalidated as well, or its own views would not be refreshed.
        goodsItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's flags are zero.
        if (goodsItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the nested layout observes with the same lifecycle.
        goodsItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included goods item, the only field registered.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsItem((net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem1columnBinding) object, fieldId);
        }
        return false;
    }
    // Any change of the included goods item (field id 0 = all) marks this binding dirty.
    private boolean onChangeGoodsItem(net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem1columnBinding GoodsItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORs in bit 0x1 and keeps any full-invalidation bit that is already set.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change raised during that run
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work as part of this pass.
        executeBindingsOn(goodsItemBinding);
    }
}
