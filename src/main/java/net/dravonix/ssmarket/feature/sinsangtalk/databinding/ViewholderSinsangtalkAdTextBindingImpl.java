/*
 * Concrete binding for the ad text item. A static table assigns each view id a slot, mapBindings
 * fills a 17-slot array from the inflated root, and the private constructor casts each slot into
 * the parent's parameter order. mDirtyFlags, guarded by the object's lock, is the only state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import resources.LayoutResources;

public class ViewholderSinsangtalkAdTextBindingImpl extends ViewholderSinsangtalkAdTextBinding {
    /**
     * Slot 0 is reserved for the root, so the sixteen entries use slots 1 through 16.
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
        sViewsWithIds.put(LayoutResources.ViewIds.tvAdTitle, 11);
        sViewsWithIds.put(LayoutResources.ViewIds.tvAdContent, 12);
        sViewsWithIds.put(LayoutResources.ViewIds.flAdButton, 13);
        sViewsWithIds.put(LayoutResources.ViewIds.tvAdButtonText, 14);
        sViewsWithIds.put(LayoutResources.ViewIds.tvChatTime, 15);
        sViewsWithIds.put(LayoutResources.ViewIds.vDivider, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ViewholderSinsangtalkAdTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the root slot plus the 16 table entries, and null means no included layouts.
        // Adding a table entry without raising this count leaves the new slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ViewholderSinsangtalkAdTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects views in its own parameter order. For example, clADTemplateContents
        // comes from bindings[10] and vEmptySpace from bindings[1].
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[1]
            );
        // The root must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used, now that the views are found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a lookup from the view returns this instance.
        setRootTag(root);
        // Leaves the new binding pending so its first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; the initial -1 becomes 1 here.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block; the base class decides when executeBindings
        // actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so this flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is kept. The method reports success for any id, including null values.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; resetting to 0 makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
