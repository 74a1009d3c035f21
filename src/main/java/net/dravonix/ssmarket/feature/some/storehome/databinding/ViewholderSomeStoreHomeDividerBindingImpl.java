/*
 * Pushes the visible value onto the divider view, which is also the layout's root. setVisible
 * stores the value, sets dirty flag 0 and requests a rebind. executeBindings later hands the value
 * to BindingAdapters.setVisible whenever either flag is set.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.BindingAdapters;

public class ViewholderSomeStoreHomeDividerBindingImpl extends ViewholderSomeStoreHomeDividerBinding  {

    public ViewholderSomeStoreHomeDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map, so only the root, which is the divider, is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ViewholderSomeStoreHomeDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[0]
            );
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for the whole layout, so the first executeBindings applies visible
                // even if setVisible was never called.
                mDirtyFlags = 0x2L;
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
        // 13 is the id this class passes to notifyPropertyChanged for visible; any other id
        // returns false.
        if (13 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then resets the flags under the lock, so a setVisible that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        // 0x3 covers both flags. Right after construction the flags are 0x2, and after setVisible
        // they hold 0x1; in either case the adapter runs, and with 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.divider, visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
