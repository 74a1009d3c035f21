/*
 * Concrete binding for the bottom layout: the constructor maps the root ConstraintLayout and two
 * text views into three slots and passes the text views to the superclass. There are no variables
 * or observed fields, so a binding pass only clears mDirtyFlags.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.network.DomeSalesResources;

public class ViewholderDomeSalesResearchBottomBindingImpl extends ViewholderDomeSalesResearchBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle goes to slot 1 and tvRequest goes to slot 2; slot 0 is the root.
        sViewsWithIds.put(DomeSalesResources.Id.tvTitle, 1);
        sViewsWithIds.put(DomeSalesResources.Id.tvRequest, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewholderDomeSalesResearchBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderDomeSalesResearchBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes request first, so slot 2 comes before slot 1; swapping them would
        // put the title view into request.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, leaving mDirtyFlags at 0x1 with a rebind scheduled.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views; this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
