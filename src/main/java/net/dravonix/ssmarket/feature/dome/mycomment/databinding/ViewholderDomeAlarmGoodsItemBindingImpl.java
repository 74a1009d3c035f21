/*
 * Concrete binding for the list-item layout. The constructor maps the inflated hierarchy into a
 * 12-slot array, with slot 0 as the root and slots 1 to 11 as the views listed in sViewsWithIds,
 * then passes them to the parent constructor by position. The layout binds no variables or
 * observables, so the dirty-flag bookkeeping only records that the first pass is pending until
 * executeBindings clears it.
 */
package net.dravonix.ssmarket.feature.dome.mycomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.DomeResourceIds;

public class ViewholderDomeAlarmGoodsItemBindingImpl extends ViewholderDomeAlarmGoodsItemBinding {

    /**
     * Maps each child view id to its slot in the array built by mapBindings; slot numbers must
     * stay unique and below 12, the size passed in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(DomeResourceIds.ListItemIds.clItem, 1);
        sViewsWithIds.put(DomeResourceIds.ListItemIds.tvTitle, 2);
        sViewsWithIds.put(DomeResourceIds.ListItemIds.tlSub, 3);
        sViewsWithIds.put(DomeResourceIds.ListItemIds.tvStoreName, 4);
        sViewsWithIds.put(DomeResourceIds.ListItemIds.ivDivider, 5);
        sViewsWithIds.put(DomeResourceIds.ListItemIds.tvPrice, 6);
        sViewsWithIds.put(DomeResourceIds.ListItemIds.tvContent, 7);
        sViewsWithIds.put(DomeResourceIds.ListItemIds.tvDate, 8);
        sViewsWithIds.put(DomeResourceIds.ListItemIds.tvMakeUnRead, 9);
        sViewsWithIds.put(DomeResourceIds.ListItemIds.rlImg, 10);
        sViewsWithIds.put(DomeResourceIds.ListItemIds.ivImg, 11);
    }

    /**
     * The constructor's call to invalidateAll overwrites this with 0x1, so a new binding reports
     * pending bindings until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewholderDomeAlarmGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ViewholderDomeAlarmGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root,
            // 0
            (ConstraintLayout)bindings[1],
            // 1
            (FrameLayout)bindings[0],
            // 2
            (ImageView)bindings[5],
            // 3
            (ImageView)bindings[11],
            // 4
            (RelativeLayout)bindings[10],
            // 5
            (TableLayout)bindings[3],
            // 6
            (TextView)bindings[7],
            // 7
            (TextView)bindings[8],
            // 8
            (TextView)bindings[9],
            // 9
            (TextView)bindings[6],
            // 10
            (TextView)bindings[4],
            // 11
            (TextView)bindings[2]
        );
        // The root sits in slot 0 and has no entry in sViewsWithIds; its tag is cleared here once
        // mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled but stores nothing and requests no rebind, since
        // nothing in this class reads variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
