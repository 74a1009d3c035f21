/*
 * Fills the six row views declared by ViewholderCommonBoardItemBinding from an inflated layout
 * whose root is a LinearLayout, using viewIdMap to give each view id a fixed slot in the bindings
 * array. It declares no variables, so invalidateAll sets its dirty flag and executeBindings clears
 * it without updating any view.
 */
package net.dravonix.ssmarket.feature.common.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds5;

public class ViewholderCommonBoardItemBindingImpl extends ViewholderCommonBoardItemBinding  {

    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 6 hold the mapped views and slot 0 holds the root, which is why mapBindings
        // is given a count of 7.
        viewIdMap.put(ResourceIds5.ViewIds.clItem, 1);
        viewIdMap.put(ResourceIds5.ViewIds.tvTitle, 2);
        viewIdMap.put(ResourceIds5.ViewIds.tvImportant, 3);
        viewIdMap.put(ResourceIds5.ViewIds.tvNew, 4);
        viewIdMap.put(ResourceIds5.ViewIds.tvDate, 5);
        viewIdMap.put(ResourceIds5.ViewIds.ivDivider, 6);
    }

    public ViewholderCommonBoardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ViewholderCommonBoardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the parent constructor's parameter order, not the slot numbers.
        // For example, slot 6 (the divider) goes to ivDivider and slot 2 (the title) goes last to
        // tvTitle, so renumbering viewIdMap means reordering these casts.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that was used to choose this binding,
        // before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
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
            this.dirtyFlags = 0;
        }
    }
}
