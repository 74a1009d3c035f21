/*
 * Concrete binding for the trend fragment layout, which has no bound variables or expressions. The
 * constructor maps the tagged views into an array, hands them to the superclass fields, then marks
 * itself dirty and requests a rebind. executeBindings only clears the dirty flag, so each rebind
 * cycle updates no views.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds26;

public class FragmentSomeTrendBindingImpl extends FragmentSomeTrendBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array. Slot 0 is not listed and holds the
        // tagged root, which is passed on as swipeRefreshLayout, so mapBindings is asked for five
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds26.Id.rvMain, 1);
        sViewsWithIds.put(ResourceIds26.Id.cvRaisingKeywordBar, 2);
        sViewsWithIds.put(ResourceIds26.Id.cvGoTop, 3);
        sViewsWithIds.put(ResourceIds26.Id.flScrollBlocker, 4);
    }

    public FragmentSomeTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentSomeTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the data-binding tag from the root after mapping; setRootTag then links the root
        // view back to this binding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this class tracks no variables separately.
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
            return true;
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
}
