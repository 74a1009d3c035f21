/*
 * Binds the store trend title row, a ConstraintLayout root holding one ComposeView, to its binding
 * fields. The constructor maps the views by id, clears the root's tag, records this binding on the
 * root and marks it dirty. executeBindings then only clears the dirty flag and updates no view.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;
public class ViewholderSomeTrendByStoreTitleBindingImpl extends ViewholderSomeTrendByStoreTitleBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cvTitle fills slot 1 of the bindings array and the root takes slot 0, which is why
        // mapBindings below asks for 2 slots.
        sViewsWithIds.put(R.id.cvTitle, 1);
    }

    public ViewholderSomeTrendByStoreTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewholderSomeTrendByStoreTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ComposeView) bindings[1]
            );
        // Clears the root layout's tag after mapBindings has read it. setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here. hasPendingBindings reports true from this point
                // until executeBindings resets the flag to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
