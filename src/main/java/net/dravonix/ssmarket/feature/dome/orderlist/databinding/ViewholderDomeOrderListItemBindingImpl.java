/*
 * Concrete binding for viewholder_dome_order_list_item: it maps 34 view ids to slots in an array,
 * casts the slots to their view types and hands them to the abstract parent. mapBindings fills a
 * 35-slot array from the root, and the private constructor casts each slot, tags the root and
 * marks everything dirty so a first rebind is requested. The layout has no variables or
 * expressions, so each rebind only clears the dirty flag that hasPendingBindings reports.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderDomeOrderListItemBindingImpl extends ViewholderDomeOrderListItemBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved for
     * the root, so the ids use slots 1 to 34 and the size passed below is 35. Built once in the
     * static block and shared by all instances.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.clDate, 1);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.vDivider, 2);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvDate, 3);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.clTopInfo, 4);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvOrderDateAndOrderNo, 5);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.flowStatus, 6);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.cvSeeOrder, 7);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvStatus, 8);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvGrayStatus, 9);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvSecondGrayStatus, 10);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvRedStatus, 11);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivImage, 12);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivStroke, 13);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvStoreName, 14);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.flBadge, 15);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.clGlobalCountry, 16);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivGlobalCountry, 17);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvGlobalCountry, 18);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivPlus, 19);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvGood, 20);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvPrice, 21);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvInfo, 22);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvPrepayReceive, 23);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivSinsangTalk, 24);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvSinsangTalkCount, 25);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivSinsangTalkArrow, 26);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvLeft, 27);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvRight, 28);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.barrier, 29);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.vBottom, 30);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.vItem, 31);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivCheck, 32);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.vSinsangTalk, 33);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.vSinsangTalkGroup, 34);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Bit set of pending work: -1 until the constructor's invalidateAll sets it to 1, and 0 after
     * executeBindings runs; after construction it is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Builds the slot array first and then delegates; the null argument means no included layouts
     * are mapped.
     */
    public ViewholderDomeOrderListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the matching parent parameter type, using the index from sViewsWithIds;
     * for example the barrier id maps to 29, so bindings[29] is passed first as the Barrier.
     */
    private ViewholderDomeOrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            );
        // Slot 0 holds the root, which must be a LinearLayout for this cast to succeed.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, so the tag no longer carries anything from the
        // binding process.
        this.rootView.setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // on that view finds it later.
        setRootTag(root);
        // Marks all state dirty and schedules the first executeBindings, so hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then asks the base class to schedule a rebind
     * outside it; for example, after executeBindings has set the flags to 0, this makes them 1 and
     * hasPendingBindings true again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set: with flags at -1 or 1 it returns true, with 0 it returns
     * false; there are no included bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId, since this binding has no variables to
     * assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: no observable fields were registered (zero was passed to the parent
     * constructor), so no change calls for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind pass only resets mDirtyFlags to 0, which ends the
     * pending state that hasPendingBindings reports.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
