/*
 * Concrete binding for the bench-mark item layout: the constructor maps the root ConstraintLayout
 * and three text views into four slots and hands the text views to the superclass. With no
 * variables and no observed fields, a binding pass only clears mDirtyFlags. Nothing here sets
 * text, so callers write to the views directly.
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

public class ViewholderDomeSalesResearchBenchMarkItemBindingImpl extends ViewholderDomeSalesResearchBenchMarkItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so slots 1 to 3 are filled only by the id lookups below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DomeSalesResources.Id.tvCaption, 1);
        sViewsWithIds.put(DomeSalesResources.Id.tvContentInfo, 2);
        sViewsWithIds.put(DomeSalesResources.Id.tvContent, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewholderDomeSalesResearchBenchMarkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderDomeSalesResearchBenchMarkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 1 becomes caption, slot 3 becomes content
        // and slot 2 becomes tvContentInfo.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, its one flag, with a rebind scheduled.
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
        // No variables exist, so the input is ignored and true is returned.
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
            // Clearing the flag is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
