/*
 * Holds the views of an item layout that carry ids and passes them to its parent class in the
 * order that class's constructor expects. The constructor collects the views into a slot array,
 * then passes them on, tags the root and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag field and guard it with a lock on
 * this object. No variables are bound, so executeBindings only clears that flag.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public class SomeCommonGoodsItem3columnSimple3BindingImpl extends SomeCommonGoodsItem3columnSimple3Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvGoods, 1);
        sViewsWithIds.put(R.id.ivMembershipIcon, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvGoodCount, 4);
        sViewsWithIds.put(R.id.tvSoldOut, 5);
        sViewsWithIds.put(R.id.rlClickArea, 6);
        sViewsWithIds.put(R.id.tvDebug, 7);
    }

    public SomeCommonGoodsItem3columnSimple3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the seven id slots plus the root's slot 0. For example, the view
        // with id tvPrice ends up at bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SomeCommonGoodsItem3columnSimple3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the parent's parameter
        // order, not slot order, so the slot-4 view is passed sixth.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.flItem.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so the first pass runs even though nothing was
        // set.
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
            // The lock matters because Java does not promise atomic writes to a long, so an
            // unlocked read could see a torn value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writes nothing to views. Clearing the flag makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
