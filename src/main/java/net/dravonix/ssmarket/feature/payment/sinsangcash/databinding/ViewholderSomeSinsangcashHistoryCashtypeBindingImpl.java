/*
 * Binds the cash-type history header, whose layout places an included menu layout inside its
 * container. The constructor maps the container, the menu's binding and the info text from slots,
 * makes this binding the menu binding's container, and marks both as dirty. invalidateAll and
 * setLifecycleOwner are forwarded to the menu binding, hasPendingBindings also asks it, and
 * executeBindings runs it after clearing this binding's flags. A change reported by the menu
 * binding sets bit 0x1, while invalidateAll sets bit 0x2.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderSomeSinsangcashHistoryCashtypeBindingImpl extends ViewholderSomeSinsangcashHistoryCashtypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the container, 2 the included menu and 3 tvInfo.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view in slot 1, and its content gets slot 2. That is why
        // slot 2 holds a menu binding object rather than a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"view_some_sinsangcash_history_menu"},
            new int[] {2},
            new int[] {R.layout.view_some_sinsangcash_history_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // tvInfo is the only view found by id, in slot 3.
        sViewsWithIds.put(R.id.tvInfo, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewholderSomeSinsangcashHistoryCashtypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 matches the slot count given to the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderSomeSinsangcashHistoryCashtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parent constructor order: container from slot 1, menuBinding from slot 2 and
        // tvInfo from slot 3.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewSomeSinsangcashHistoryMenuBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        // Makes this binding the menu binding's container, so a rebind that the menu requests is
        // handled through this binding.
        setContainedBinding(this.menuBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Bit 0x1 is kept for menu changes recorded in
                // onChangeMenu.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both rebind together.
        menuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included menu also counts as pending here.
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The menu binding gets the same owner, so both follow one lifecycle.
        menuBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so ids are accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included menu binding, the one observed field reserved in the
        // parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewSomeSinsangcashHistoryMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewSomeSinsangcashHistoryMenuBinding MenuBinding, int fieldId) {
        switch (fieldId) {
            // field id 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // Setting a flag here keeps hasPendingBindings true until the next
                        // executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the change matters and a rebind is due.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. A change the child reports during its run
            // therefore sets a new flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the menu binding as part of this pass.
        executeBindingsOn(menuBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
