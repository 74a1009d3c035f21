/*
 * Connects the page-one top layout to the fields declared by its parent. mapBindings fills a
 * four-slot array from the root view using the ID table: slot 0 holds the RelativeLayout root and
 * slots 1 to 3 hold the listed views. The constructor passes those slots to the parent in the
 * parent's parameter order. A single dirty-flag field is set by invalidateAll, checked by
 * hasPendingBindings and cleared by executeBindings, which does not update any view.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.network.DomeResources2;

public class DomeBuyingbalancePage1TopBindingImpl extends DomeBuyingbalancePage1TopBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Table order (tvTemp1 in slot 1, ivInfo in slot 2, ivInfoExpander in slot 3) differs from
        // the order of the parent's constructor parameters, so the constructor reads slots 2, 3,
        // 1.
        sViewsWithIds.put(DomeResources2.Id.tvTemp1, 1);
        sViewsWithIds.put(DomeResources2.Id.ivInfo, 2);
        sViewsWithIds.put(DomeResources2.Id.ivInfoExpander, 3);
    }
    /**
     * All bits set means a binding is pending until executeBindings first clears the flag.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DomeBuyingbalancePage1TopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DomeBuyingbalancePage1TopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which stores this binding on that root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any variable ID returns true, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This switch has no cases, so field changes are never acted on.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag here is the only work, so hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
