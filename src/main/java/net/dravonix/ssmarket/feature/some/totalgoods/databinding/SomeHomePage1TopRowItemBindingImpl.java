/*
 * Binds the row-item layout from an array of top-level views instead of a single root, passing
 * roots[0] on as the binding's root. mapBindings fills six slots with no include data and no id
 * map, and the constructor casts them into the superclass fields. No variables take part, so a
 * rebind only clears one dirty bit.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SomeHomePage1TopRowItemBindingImpl extends SomeHomePage1TopRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = null;
    static {
        sIncludes = null;
    }

    public SomeHomePage1TopRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count of 6 covers slots 0 to 5, one for each view field. Unlike the single-root
        // bindings, no slot is set aside for a root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewIdMap));
    }
    private SomeHomePage1TopRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order differs from the field order: ivArrow is slot 0, ivIcon 1, tvValue 2,
        // tvUnit 3, viewDivider 4 and tvTitle 5. Changing a slot number means changing its cast
        // here as well.
        super(bindingComponent, roots[0] , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.ivIcon.setTag(null);
        this.ivArrow.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        this.tvUnit.setTag(null);
        this.viewDivider.setTag(null);
        // setRootTag with the whole array records this binding on each top-level view, not only on
        // roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only mapped flag. Setting it makes hasPendingBindings return
                // true until executeBindings runs.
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
            // No expressions are bound here, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
