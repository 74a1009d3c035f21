/*
 * Implements the additional-pay binding by finding the web view by id and using the root view as
 * the swipe-refresh container. It keeps its dirty state in mDirtyFlags, guarded by the instance
 * lock. invalidateAll marks the binding dirty and asks for a rebind, and executeBindings clears
 * the flag again.
 */
package net.dravonix.ssmarket.feature.payment.additionalpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ResourceIds17;

public class ActivityAdditionalPayBindingImpl extends ActivityAdditionalPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the web view id is listed, at slot 1, and slot 0 of the bindings array is taken by
        // the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds17.WebViewIds.webView, 1);
    }

    public ActivityAdditionalPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array that mapBindings fills: the root and the web
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAdditionalPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[0]
            , (WebView) bindings[1]
            );
        // The root's tag was only used to identify the layout, so it is cleared once the binding
        // has been matched.
        this.swipeRefresh.setTag(null);
        // This links the root back to this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting any nonzero flag makes hasPendingBindings report true until
                // executeBindings runs.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only resets the dirty state.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with all bits set, so a new instance counts as pending even before
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
