/*
 * Binds the info block layout and fills its three label TextViews with string resources.
 * Construction maps the view tree into an 11-slot array, passes ten views to the superclass,
 * clears the tags on the root and the labels, and marks the binding dirty. executeBindings takes a
 * copy of mDirtyFlags under the lock and clears it. It sets the label text only when bit 0 was
 * set, so the strings are applied on the first pass and after each invalidateAll. No variables or
 * observable fields are handled.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.AppResources9;
import app.network.BindingAdapters;
import app.network.ResourceIds2;

public class SomeOrderDetailInfoBindingImpl extends SomeOrderDetailInfoBinding  {

    /**
     * Only slots 4 to 10 are mapped by id. Slot 0, the root, and slots 1 to 3, the labels, are
     * found by mapBindings through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources9.ViewIds.tvTitle, 4);
        sViewsWithIds.put(AppResources9.ViewIds.tvGoCustomService, 5);
        sViewsWithIds.put(AppResources9.ViewIds.vFirstCircle, 6);
        sViewsWithIds.put(AppResources9.ViewIds.tvFirstContent, 7);
        sViewsWithIds.put(AppResources9.ViewIds.vSecondCircle, 8);
        sViewsWithIds.put(AppResources9.ViewIds.vThirdCircle, 9);
        sViewsWithIds.put(AppResources9.ViewIds.vFourthCircle, 10);
    }
    private final ConstraintLayout mboundView0;

    public SomeOrderDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SomeOrderDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label slots are not in declaration order: slot 3 becomes tvLabelOne, slot 1 becomes
        // tvLabelTwo and slot 2 becomes tvLabelThree.
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[6]
            , (View) bindings[10]
            , (View) bindings[8]
            , (View) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags mapBindings used to find these three labels are cleared once the views are
        // held.
        this.tvLabelOne.setTag(null);
        this.tvLabelTwo.setTag(null);
        this.tvLabelThree.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initializer with 1, the one bit executeBindings checks, and
        // queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The value is copied and zeroed under one lock. An invalidateAll that arrives after
            // the copy sets the bit again and queues another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, flags of 0x1 after invalidateAll give 0x1 & 0x1 = 1, so the labels are set.
        // The next call sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string is looked up through that label's own Resources, so the text follows
            // that view's context configuration.
            BindingAdapters.bindText(this.tvLabelOne, this.tvLabelOne.getResources().getString(ResourceIds2.string.loc_text_1825));
            BindingAdapters.bindText(this.tvLabelTwo, this.tvLabelTwo.getResources().getString(ResourceIds2.string.loc_text_2858));
            BindingAdapters.bindText(this.tvLabelThree, this.tvLabelThree.getResources().getString(ResourceIds2.string.loc_text_438));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
