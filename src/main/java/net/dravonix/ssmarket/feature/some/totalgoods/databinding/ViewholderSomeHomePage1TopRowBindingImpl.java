/*
 * Binds a top-row layout whose root ConstraintLayout holds two inner containers, each of which
 * includes one copy of the top-row item layout. The includes table tells mapBindings where to
 * place the two child bindings, and the constructor then registers them as contained bindings.
 * Every later call is forwarded to both children: invalidation, the pending check, the lifecycle
 * owner and execution. The row evaluates no expressions of its own, so its dirty bits only record
 * that a child changed or that a full refresh was asked for.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.HomeResourceIds;

public class ViewholderSomeHomePage1TopRowBindingImpl extends ViewholderSomeHomePage1TopRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five binding slots: slot 0 is the root, slots 1 and 2 are the containers, and slots 3
        // and 4 hold the included item bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The container in slot 1 includes one item layout whose binding lands in slot 3; the next
        // call pairs slot 2 with slot 4 in the same way.
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_some_home_page1_top_row_item"},
            new int[] {3}, new int[] {HomeResourceIds.LayoutIds.viewholder_some_home_page1_top_row_item});
        sIncludes.setIncludes(2, 
            new String[] {"viewholder_some_home_page1_top_row_item"},
            new int[] {4}, new int[] {HomeResourceIds.LayoutIds.viewholder_some_home_page1_top_row_item});
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewholderSomeHomePage1TopRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ViewholderSomeHomePage1TopRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TopRowItemBinding) bindings[3]
            , (net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TopRowItemBinding) bindings[4]
            );
        // Clearing the tags that mapBindings relied on keeps these views from being read as
        // binding roots later.
        this.containerOne.setTag(null);
        this.containerTwo.setTag(null);
        // Registering the children lets a change inside either of them reach onFieldChange of this
        // binding.
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first rebind reaches both
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits above the child-change bits 0x1 and 0x2 and marks a full refresh
                // rather than a change in one child.
                mDirtyFlags = 0x4L;
        }
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this row or either child still has dirty state; the
            // children are only asked once the row's own flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so they follow the same lifecycle as the row.
        super.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to onChangeContainerTwo and field 1 to onChangeContainerOne; any
        // other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerTwo((net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TopRowItemBinding) object, fieldId);
            case 1 :
                return onChangeContainerOne((net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TopRowItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerTwo(net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TopRowItemBinding ContainerTwo, int fieldId) {
        // field id 0 stands for "_all"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change (field id 0) sets bit 0x1; other field ids return
                    // false and leave the flags as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerOne(net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TopRowItemBinding ContainerOne, int fieldId) {
        // field id 0 stands for "_all"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, because the row has no expressions of its
            // own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing the value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
