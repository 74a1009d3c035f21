/*
 * Builds the concrete binding for the goods brand ad layout. It collects the nine views in a
 * single tree walk, hands them to the base constructor in field order, marks the root, and queues
 * a first pass. No variables or observables exist in this layout, so the only state is mDirtyFlags
 * under synchronized(this). Its one pass, executeBindings, simply resets that state.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager;
import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

public class SomeCommonGoodsBrandAdBindingImpl extends SomeCommonGoodsBrandAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are keyed by view id; slot 0 is kept for the root container, which
        // mapBindings finds by its layout tag, so nine slots are allocated below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTopLine, 1);
        sViewsWithIds.put(R.id.clTitle, 2);
        sViewsWithIds.put(R.id.tvCaption, 3);
        sViewsWithIds.put(R.id.nsMain, 4);
        sViewsWithIds.put(R.id.vpMain, 5);
        sViewsWithIds.put(R.id.flIndicator, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.vBottomLine, 8);
    }

    public SomeCommonGoodsBrandAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be one more than the largest slot, 8, or mapBindings would have
        // nowhere to put vBottomLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SomeCommonGoodsBrandAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[6]
            , (PageIndicatorView) bindings[7]
            , (LinearLayout) bindings[0]
            , (NestedScrollableHost) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (View) bindings[1]
            , (LoopingViewPager) bindings[5]
            );
        // Removes the layout's tag from the root container; setRootTag then ties root to this
        // binding so bind on that view finds it again.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x1 and a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The pass itself happens later, when executeBindings runs.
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
        // No variable is kept, and any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view needs updating, so the pass only resets the flags and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
