/*
 * Binds a list-item layout whose root FrameLayout holds one ComposeView and which has no bindable
 * variables. The public constructor collects both views with mapBindings, hands the ComposeView to
 * the base class and keeps the root. After that, binding only clears the single dirty flag, so
 * hasPendingBindings stays true until the first executeBindings.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.AppResources8;

public class ViewHolderSomeStoreHomeMoreDataBottomBindingImpl extends ViewHolderSomeStoreHomeMoreDataBottomBinding  {

    /**
     * Puts the ComposeView's id at index 1 of the array that mapBindings fills; index 0 holds the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources8.ViewIds.cvMoreDataBottom, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public ViewHolderSomeStoreHomeMoreDataBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: one slot for the root FrameLayout and one for the ComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewHolderSomeStoreHomeMoreDataBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 marks the whole layout dirty.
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
        // Returns true for any id, although no variable is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
