/*
 * Concrete binding for dome_home_top_item. The constructor has mapBindings collect the root plus
 * the 32 views named in sViewsWithIds, then passes them to DomeHomeTopItemBinding in its parameter
 * order. Nothing is evaluated, so the rebind cycle tracks one dirty bit: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it. mDirtyFlags is
 * read and written under the instance lock.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.View;

import net.dravonix.ssmarket.R;

public class DomeHomeTopItemBindingImpl extends DomeHomeTopItemBinding {

    /**
     * Slot number for each id in the bindings array; slot 0 is the root, which is why numbering
     * starts at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.vOverlay, 2);
        sViewsWithIds.put(R.id.cvRankRolling, 3);
        sViewsWithIds.put(R.id.tvDomeStoreName, 4);
        sViewsWithIds.put(R.id.tvDomeJobClass, 5);
        sViewsWithIds.put(R.id.tvOrderPriceTitle, 6);
        sViewsWithIds.put(R.id.tvOrderPrice, 7);
        sViewsWithIds.put(R.id.flOrderPriceClick, 8);
        sViewsWithIds.put(R.id.tvOrderCountTitle, 9);
        sViewsWithIds.put(R.id.tvOrderCount, 10);
        sViewsWithIds.put(R.id.flOrderCountClick, 11);
        sViewsWithIds.put(R.id.tvVisitTitle, 12);
        sViewsWithIds.put(R.id.tvVisitCount, 13);
        sViewsWithIds.put(R.id.flVisitCountClick, 14);
        sViewsWithIds.put(R.id.ivInfo, 15);
        sViewsWithIds.put(R.id.ivEdit, 16);
        sViewsWithIds.put(R.id.clBottomOfTop, 17);
        sViewsWithIds.put(R.id.vAddGoods, 18);
        sViewsWithIds.put(R.id.vDivider1, 19);
        sViewsWithIds.put(R.id.vManageGoods, 20);
        sViewsWithIds.put(R.id.vDivider2, 21);
        sViewsWithIds.put(R.id.vResearchCenter, 22);
        sViewsWithIds.put(R.id.vDivider3, 23);
        sViewsWithIds.put(R.id.vMyMbs, 24);
        sViewsWithIds.put(R.id.ivMbsIcon, 25);
        sViewsWithIds.put(R.id.tvMyMbs, 26);
        sViewsWithIds.put(R.id.clSignUpMbsBanner, 27);
        sViewsWithIds.put(R.id.ivMbs, 28);
        sViewsWithIds.put(R.id.tvError, 29);
        sViewsWithIds.put(R.id.rlLoading, 30);
        sViewsWithIds.put(R.id.spinKit, 31);
        sViewsWithIds.put(R.id.cvInfoTooltip, 32);
    }
    /**
     * Root ConstraintLayout taken from slot 0. The base class has no field for it, so it is kept
     * here.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DomeHomeTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 33 is the root plus the 32 ids above; the array must be this large, or slot 32 for
        // cvInfoTooltip would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private DomeHomeTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by the table, not by argument position. For example, the first argument
        // is bindings[17] because R.id.clBottomOfTop was put at 17.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.compose.ui.platform.ComposeView) bindings[32]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on root so
        // lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first scheduled pass runs; hasPendingBindings reports true
        // until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L is the only flag bit used, and the lock keeps the write visible to the thread
                // that runs executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, including the all-ones initial value.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions or views to update.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer runs after super() returns, so every bit is set until the
     * constructor's invalidateAll replaces the value with 1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
