/*
 * Binds the top-row layout and owns two nested row-item bindings, one inside each half. sIncludes
 * tells mapBindings that the view in slot 1 holds an item layout bound into slot 3, and the view
 * in slot 2 one bound into slot 4. The array therefore comes back with both child bindings already
 * built. Invalidation, pending checks, the lifecycle owner and execution are all passed on to both
 * children, so the row rebinds as one unit. Dirty bits 0 and 1 mark a changed child, and bit 2
 * marks a full refresh.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.HomePageResources;

public class SomeHomePage1TopRowBindingImpl extends SomeHomePage1TopRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = null;
    static {
        // Sized 5 to match the mapBindings count: slot 0 is the root, slots 1 and 2 are the
        // halves, and slots 3 and 4 are the nested bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The arguments are the parent view's slot, the include tag names, the target slots and
        // the layout ids. For example, the item layout under slot 1 is bound into slot 3, which
        // the constructor then casts to leftItem.
        sIncludes.setIncludes(1
            , new String[] {"some_home_page1_top_row_item"}
            , new int[] {3}
            , new int[] {HomePageResources.Layouts.some_home_page1_top_row_item});
        sIncludes.setIncludes(2
            , new String[] {"some_home_page1_top_row_item"}
            , new int[] {4}
            , new int[] {HomePageResources.Layouts.some_home_page1_top_row_item});
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SomeHomePage1TopRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIdMap));
    }
    private SomeHomePage1TopRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopRowItemBinding) bindings[3]
            , (net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopRowItemBinding) bindings[4]
            );
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        // setContainedBinding links each child to this binding, so a rebind request from a child
        // is routed through this parent.
        setContainedBinding(this.leftItem);
        setContainedBinding(this.rightItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the refresh bit, which has no variable behind it. The children
                // are invalidated directly on the next lines instead of through bits 0 and 1.
                mDirtyFlags = 0x4L;
        }
        leftItem.invalidateAll();
        rightItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work keeps the whole row pending, even when this binding's
        // flags are 0.
        if (leftItem.hasPendingBindings()) {
            return true;
        }
        if (rightItem.hasPendingBindings()) {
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
        // Each child gets the owner explicitly, so both item bindings share this row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        leftItem.setLifecycleOwner(lifecycleOwner);
        rightItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the field count of 2 given to the superclass: 0 is leftItem and 1
        // is rightItem. Any other id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftItem((net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopRowItemBinding) object, fieldId);
            case 1 :
                return onChangeRightItem((net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopRowItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftItem(net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopRowItemBinding ViewLeftItem, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 and returns true to ask for a rebind. For example, after a change
                    // to the left item the flags go from 0 to 0x1L, and hasPendingBindings returns
                    // true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightItem(net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopRowItemBinding ViewRightItem, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Same as the left item, but with bit 1, so the flags become 0x2L, or 0x3L
                    // when both items have changed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Every bit is cleared before the children run, so a change reported while they
            // execute sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, the left item
        // before the right.
        executeBindingsOn(leftItem);
        executeBindingsOn(rightItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftItem
        flag 1 (0x2L): rightItem
        flag 2 (0x4L): null
    flag mapping end*/
}
