/*
 * Concrete binding for the premium top item. A static table ties each view id in the layout to a
 * slot number. The public constructor has the runtime walk the root view tree into an array of
 * that many slots, and the private constructor casts the slots into the parent's fields. Rebind
 * bookkeeping rests on one long of dirty flags: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it. No view is written during a pass, so the flag only records
 * whether a pass is pending.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.View;

import net.dravonix.ssmarket.R;
public class SomeStoreHomePremiumTopItemBindingImpl extends SomeStoreHomePremiumTopItemBinding {

    /**
     * Maps a view resource id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the ids take slots 1 to 31.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDarkTop, 1);
        sViewsWithIds.put(R.id.clTop, 2);
        sViewsWithIds.put(R.id.ivStoreBackground, 3);
        sViewsWithIds.put(R.id.ivTopGradient, 4);
        sViewsWithIds.put(R.id.ivBottomGradient, 5);
        sViewsWithIds.put(R.id.cvStoreImage, 6);
        sViewsWithIds.put(R.id.cvRankRolling, 7);
        sViewsWithIds.put(R.id.tvDomeStoreName, 8);
        sViewsWithIds.put(R.id.llStoreInfo, 9);
        sViewsWithIds.put(R.id.ivLocation, 10);
        sViewsWithIds.put(R.id.tvLocation, 11);
        sViewsWithIds.put(R.id.tvTradeCount, 12);
        sViewsWithIds.put(R.id.tvHorizontalFirstTitle, 13);
        sViewsWithIds.put(R.id.tvHorizontalFirstContent, 14);
        sViewsWithIds.put(R.id.tvHorizontalSecondTitle, 15);
        sViewsWithIds.put(R.id.tvHorizontalSecondContent, 16);
        sViewsWithIds.put(R.id.tvHorizontalThirdTitle, 17);
        sViewsWithIds.put(R.id.tvHorizontalThirdContent, 18);
        sViewsWithIds.put(R.id.cvTraderButton, 19);
        sViewsWithIds.put(R.id.cvStoreInfoButton, 20);
        sViewsWithIds.put(R.id.flTalkIcon, 21);
        sViewsWithIds.put(R.id.rvGoodsItems, 22);
        sViewsWithIds.put(R.id.tvMarquee, 23);
        sViewsWithIds.put(R.id.cvTooltip, 24);
        sViewsWithIds.put(R.id.clError, 25);
        sViewsWithIds.put(R.id.ivError, 26);
        sViewsWithIds.put(R.id.tvError, 27);
        sViewsWithIds.put(R.id.spinKit, 28);
        sViewsWithIds.put(R.id.vBottomBlackMargin, 29);
        sViewsWithIds.put(R.id.vBottomRightRadius, 30);
        sViewsWithIds.put(R.id.cvNotice, 31);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The array size 32 must stay one more than the highest slot in sViewsWithIds. If it were 31,
     * mapping cvNotice to slot 31 would fall outside the array.
     */
    public SomeStoreHomePremiumTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching parent parameter. For example, slot 25
     * (clError) is passed second because the parent takes clDarkTop, clError, clTop in that order.
     * A layout view of a different class would fail its cast here with ClassCastException.
     */
    private SomeStoreHomePremiumTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[31]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (androidx.compose.ui.platform.ComposeView) bindings[24]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (net.dravonix.ssmarket.core.ui.domestoreinfo.slidegoods.SlideItemRecyclerView) bindings[22]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (net.dravonix.ssmarket.core.ui.text.marquee.MarqueeTextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            );
        // Slot 0 is filled with the root view itself, so rootLayout is the same object as root,
        // typed as a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as a tag on the root so the runtime can later return it for that
        // view, for example from DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. Setting it replaces the all-ones
                // value the field starts with.
                mDirtyFlags = 0x1L;
        }
        // Asks the runtime to run executeBindings later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write, so a flag
        // change from another thread is seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing, and reports true for every id and value passed in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which ends the pending state after one pass since there are
            // no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent registered zero observable fields, so no field change needs a rebind and the
        // result is always false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
