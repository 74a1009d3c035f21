/*
 * Concrete binding for the guide layout. It maps the layout's views into a three-slot array and
 * hands them to the parent constructor. With no binding variables, the bind cycle only sets and
 * clears a single dirty bit.
 */
package net.dravonix.ssmarket.feature.membership.global.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ResourceIds15;

public class ActivityChinaMembershipGuideWebviewBindingImpl extends ActivityChinaMembershipGuideWebviewBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root SwipeRefreshLayout, so the
     * two id-bearing views take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds15.ViewIds.webView, 1);
        sViewsWithIds.put(ResourceIds15.ViewIds.cvBottomButton, 2);
    }

    public ActivityChinaMembershipGuideWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the total slot count: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityChinaMembershipGuideWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ComposeView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (WebView) bindings[1]
            );
        // Clears the layout tag on the root before setRootTag stores this binding there, so later
        // lookups find the binding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout declares no variables.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything.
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
            // There is nothing to bind, so this only clears the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, so a new binding counts as pending until its first execution.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
