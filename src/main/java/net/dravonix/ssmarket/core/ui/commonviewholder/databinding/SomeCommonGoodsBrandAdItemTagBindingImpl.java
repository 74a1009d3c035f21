/*
 * Concrete binding that writes the item string, prefixed with "#", into tvStoreName. setItem and
 * invalidateAll set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later copies and clears those flags in one locked step, and rewrites the text
 * when either bit is set. For example, an item of "Sale" is shown as "#Sale", and a null item is
 * shown as "#null" because StringBuilder appends null as that word.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.core.ui.commonviewholder.BR;

public class SomeCommonGoodsBrandAdItemTagBindingImpl extends SomeCommonGoodsBrandAdItemTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: item changed, bit 1: invalidate all
    private long mDirtyFlags;

    public SomeCommonGoodsBrandAdItemTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 is the root ConstraintLayout and slot 1 is the text
        // view. There are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SomeCommonGoodsBrandAdItemTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is consistent with onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Every bit starts set; invalidateAll below narrows the flags to the invalidate-all bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStoreName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is covered by the 0x3 mask in executeBindings, so a full refresh rewrites
                // the text even if setItem was never called.
                mDirtyFlags = 2L;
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
        if (BR.item == variableId) {
            setItem((String) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setItem that races with this
            // pass sets its bit again and gets a later pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItem = this.mItem;
        java.lang.String javaLangStringItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read "#" + item
		javaLangStringItem = new StringBuilder().append("#").append(mItem).toString();
        }
        // Uses the same mask as the computation above, so the text is only set when
        // javaLangStringItem has been built.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, javaLangStringItem);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
