/*
 * Concrete binding for the alarm row. Its constructor has the data binding library collect the
 * layout's views into a nine-slot array, passes them to the base class and marks the binding
 * dirty. The row has no variables or expressions, so executeBindings only clears the dirty flags.
 */
package net.dravonix.ssmarket.feature.common.alarm.databinding;

import android.view.View;

import app.network.ResourceIds5;

public class ViewholderCommonAlarmItemBindingImpl extends ViewholderCommonAlarmItemBinding  {

    /**
     * Maps each child view id to its slot. Slot 0 is the root, so mapBindings is given 9 slots for
     * the 8 ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds5.id.ivIcon, 1);
        sViewsWithIds.put(ResourceIds5.id.ivNew, 2);
        sViewsWithIds.put(ResourceIds5.id.tvTitle, 3);
        sViewsWithIds.put(ResourceIds5.id.ivDotTime, 4);
        sViewsWithIds.put(ResourceIds5.id.tvDate, 5);
        sViewsWithIds.put(ResourceIds5.id.tvMessage, 6);
        sViewsWithIds.put(ResourceIds5.id.tvMakeUnRead, 7);
        sViewsWithIds.put(ResourceIds5.id.vLineBottom, 8);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true before invalidateAll has run.
     */
    private long mDirtyFlags = -1L;

    public ViewholderCommonAlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewholderCommonAlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds. For example, slot 4 is ivDotTime, which goes first
        // among the ImageViews as the base constructor expects.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the tag left on the root ConstraintLayout before setRootTag tags the root view
        // with this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that touches mDirtyFlags holds the binding's lock while doing so.
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

        @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so clearing the flags is the whole update.
            mDirtyFlags = 0;
        }
    }
}
