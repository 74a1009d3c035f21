/*
 * Binding for one trade history row. It pulls the nine id-bearing views and the root out of the
 * inflated tree by slot number and hands them to the abstract parent. The class declares no
 * variables and no observable fields, so the dirty flag only records whether a rebind was
 * requested, and executeBindings has nothing to write to the views.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds18;

public class DomeTradeHistoryItemBindingImpl extends DomeTradeHistoryItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public DomeTradeHistoryItemBindingImpl(DataBindingComponent component, View root) {
        // Asks for 10 slots: the root plus the nine ids in sViewsWithIds. The null is the table of
        // included layouts, and there is none.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private DomeTradeHistoryItemBindingImpl(DataBindingComponent component, View root,
            Object[] objects) {
        // The slot numbers here must match sViewsWithIds; for example, slot 9 is clDividerBottom.
        // Renumbering one side without the other passes the wrong view to the parent or fails with
        // a ClassCastException.
        super(component, root, (ConstraintLayout) objects[1], (ConstraintLayout) objects[9],
                (ImageView) objects[5], (ImageView) objects[3], (LinearLayout) objects[0],
                (TextView) objects[2], (TextView) objects[7], (TextView) objects[8],
                (TextView) objects[4], (TextView) objects[6]);
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag after mapBindings has used it, then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing to bind. Any non-zero value means a
            // rebind is pending.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag. With no expressions to evaluate, a rebind leaves every view
            // unchanged.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(ResourceIds18.Id.clClickArea, 1);
        sparseArray.put(ResourceIds18.Id.tvDate, 2);
        sparseArray.put(ResourceIds18.Id.ivStatus, 3);
        sparseArray.put(ResourceIds18.Id.tvStatus, 4);
        sparseArray.put(ResourceIds18.Id.ivHome, 5);
        sparseArray.put(ResourceIds18.Id.tvStoreName, 6);
        sparseArray.put(ResourceIds18.Id.tvPayInfo, 7);
        sparseArray.put(ResourceIds18.Id.tvPrice, 8);
        sparseArray.put(ResourceIds18.Id.clDividerBottom, 9);
        sViewsWithIds = sparseArray;
    }
}
