/*
 * Concrete banner binding: collects the layout's views into an array by id, hands them to the
 * abstract parent, and keeps a dirty flag that schedules rebinds even though the layout binds no
 * expressions.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.appbase.view.common.NestedScrollableHost;
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager;

import x.ResourceIds;

public class ViewholderCommonBannerBindingImpl extends ViewholderCommonBannerBinding {

    private static final SparseIntArray viewIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Maps each child view id to its index in the bindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.id.nsMain, 1);
        sparseIntArray.put(ResourceIds.id.vpMain, 2);
        sparseIntArray.put(ResourceIds.id.tvMainBannerCount, 3);
        sparseIntArray.put(ResourceIds.id.vDivider, 4);
    }

    public ViewholderCommonBannerBindingImpl(DataBindingComponent component, View view) {
        // Five slots: index 0 receives the root and indices 1 to 4 the children listed in viewIds;
        // no included layouts are passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ViewholderCommonBannerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (NestedScrollableHost) bindings[1],
                (TextView) bindings[3], (View) bindings[4], (LoopingViewPager) bindings[2]);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        this.rootLayout = layout;
        // Clears the root's layout tag before setRootTag stores this binding on the root view, so
        // later lookups from that view find this binding.
        layout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings; only executeBindings
            // resets it to zero.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass only clears the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero local field count given to the
        // parent, so no field change triggers a rebind.
        return false;
    }
}
