/*
 * Concrete binding for the rank-setting screen. A static table maps each view resource id to a
 * slot number, the library scans the root for those views, and the filled array feeds the parent
 * constructor in slot order. The layout has no variables or expressions, so a rebind only clears a
 * single dirty flag.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ResourceIds31;

public class ActivitySomeRankSettingBindingImpl extends ActivitySomeRankSettingBinding {
    /**
     * Maps a view resource id to its slot in the bindings array; slot 0 is left for the root, and
     * slots 1 to 7 hold the named views.
     */
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ResourceIds31.ViewIds.rvMain, 1);
        sViewIds.put(ResourceIds31.ViewIds.vTopDividerOfButtonContainer, 2);
        sViewIds.put(ResourceIds31.ViewIds.llButtonContainer, 3);
        sViewIds.put(ResourceIds31.ViewIds.llReset, 4);
        sViewIds.put(ResourceIds31.ViewIds.tvReset, 5);
        sViewIds.put(ResourceIds31.ViewIds.tvApply, 6);
        sViewIds.put(ResourceIds31.ViewIds.vBottomDividerOfButtonContainer, 7);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public ActivitySomeRankSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size, the root plus the seven mapped views; null means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private ActivitySomeRankSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match sViewIds: slot 3 is llButtonContainer, slot 1 is rvMain, slot 7 is
        // the bottom divider, and so on, or a ClassCastException or a wrong view follows.
        super(bindingComponent, root, (LinearLayout) bindings[3] , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[1] , (TextView) bindings[6] , (TextView) bindings[5]
            , (View) bindings[7] , (View) bindings[2] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root so bind(view) can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can become dirty; the field also starts
                // at -1, so hasPendingBindings reports true even before this runs.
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
        // Returns true for any id without storing the value, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views; clearing the flags is the whole rebind and
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
