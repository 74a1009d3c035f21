/*
 * Builds the concrete binding for the simple brand ad layout. It finds all views in one pass
 * through mapBindings, hands them to the base constructor, tags the root, and schedules a first
 * pass. The layout has no variables and no observed fields, so setVariable stores nothing,
 * onFieldChange never reports a change, and executeBindings only clears the flags. mDirtyFlags,
 * guarded by synchronized(this), is the only mutable state.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager;
import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

public class CommonSimpleBrandAdBindingImpl extends CommonSimpleBrandAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // container, which mapBindings finds by its layout tag rather than an id, so seven slots
        // are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTopLine, 1);
        sViewsWithIds.put(R.id.nsMain, 2);
        sViewsWithIds.put(R.id.vpMain, 3);
        sViewsWithIds.put(R.id.flIndicator, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.vBottomLine, 6);
    }

    public CommonSimpleBrandAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 7-element array used by the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonSimpleBrandAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (PageIndicatorView) bindings[5]
            , (LinearLayout) bindings[0]
            , (NestedScrollableHost) bindings[2]
            , (View) bindings[6]
            , (View) bindings[1]
            , (LoopingViewPager) bindings[3]
            );
        // Clears the tag the layout put on the root container. setRootTag then records this
        // binding on root, so a later bind on the same view returns this instance.
        this.llContainer.setTag(null);
        setRootTag(root);
        // The field initializer has already run by now, so this call replaces the all-ones start
        // value with 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
        // Stores nothing, and every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no change is
        // ever applied.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flags makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
