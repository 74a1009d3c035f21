/*
 * Concrete binding for the ad goods item. It maps view ids to array slots, hands the views to the
 * abstract parent's constructor, and tracks one pending-rebind flag. The static sViewsWithIds
 * table drives mapBindings, and the private constructor casts each slot to its view type in the
 * parent's parameter order. invalidateAll, executeBindings and hasPendingBindings share
 * mDirtyFlags under the object's lock. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import resources.LayoutResources;

public class ViewholderSinsangtalkAdGoodsBindingImpl extends ViewholderSinsangtalkAdGoodsBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * these entries use slots 1 through 18, and each slot is read exactly once by the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(LayoutResources.ViewIds.vEmptySpace, 1);
        sViewsWithIds.put(LayoutResources.ViewIds.clChattingRoom, 2);
        sViewsWithIds.put(LayoutResources.ViewIds.ivChatProfile, 3);
        sViewsWithIds.put(LayoutResources.ViewIds.flBadge, 4);
        sViewsWithIds.put(LayoutResources.ViewIds.ivBadge, 5);
        sViewsWithIds.put(LayoutResources.ViewIds.tvChatStoreName, 6);
        sViewsWithIds.put(LayoutResources.ViewIds.tvAdBadge, 7);
        sViewsWithIds.put(LayoutResources.ViewIds.tvChatPhoneNum, 8);
        sViewsWithIds.put(LayoutResources.ViewIds.linearLayout, 9);
        sViewsWithIds.put(LayoutResources.ViewIds.clADTemplateContents, 10);
        sViewsWithIds.put(LayoutResources.ViewIds.ivAdGoodsImage, 11);
        sViewsWithIds.put(LayoutResources.ViewIds.tvAdTitle, 12);
        sViewsWithIds.put(LayoutResources.ViewIds.tvAdContent, 13);
        sViewsWithIds.put(LayoutResources.ViewIds.flAdButton, 14);
        sViewsWithIds.put(LayoutResources.ViewIds.tvAdButtonText, 15);
        sViewsWithIds.put(LayoutResources.ViewIds.frameLayout3, 16);
        sViewsWithIds.put(LayoutResources.ViewIds.tvChatTime, 17);
        sViewsWithIds.put(LayoutResources.ViewIds.vDivider, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ViewholderSinsangtalkAdGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is one slot for the root plus the 18 ids in sViewsWithIds. The null means no included
        // layouts are mapped. If the table grows, this count must grow with it or the new slots
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ViewholderSinsangtalkAdGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor's parameter order. For example,
        // clADTemplateContents sits at bindings[10] but is the first view argument, and
        // vEmptySpace at bindings[1] is the last.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root, cast to LinearLayout; the cast fails if the layout's root is
        // changed to another type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed while mapBindings located views, so it is cleared once
        // mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup from that view can return this
        // same instance.
        setRootTag(root);
        // Marks the new binding as pending right away, so the first rebind runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 1. Only the zero test matters, so either value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the base class schedules executeBindings rather than
        // running it inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this flag is checked, because the layout has no included bindings whose pending
            // state would also count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is not stored. Any id and any value, including null, are reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent passes 0), so a field change never asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view is written, and hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
