/*
 * Concrete binding for the regular store-home top item. A static id-to-slot table drives
 * mapBindings, which collects the root and 33 views into an array. A private constructor casts
 * each slot into the parent's fields. A single dirty-flag long records whether a binding pass is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it. The
 * pass itself writes no view.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.View;

import net.dravonix.ssmarket.R;
public class SomeStoreHomeTopItemBindingImpl extends SomeStoreHomeTopItemBinding {

    /**
     * Ties each view id to its slot in the bindings array, using slots 1 to 33 because slot 0 is
     * the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.cvRankRolling, 2);
        sViewsWithIds.put(R.id.tvStoreName, 3);
        sViewsWithIds.put(R.id.cvInactiveTag, 4);
        sViewsWithIds.put(R.id.tvBuilding, 5);
        sViewsWithIds.put(R.id.tvTradeCountCaption, 6);
        sViewsWithIds.put(R.id.tvTradeCount, 7);
        sViewsWithIds.put(R.id.tvTotalGoodsCountCaption, 8);
        sViewsWithIds.put(R.id.tvTotalGoodsCount, 9);
        sViewsWithIds.put(R.id.tvTradeGoodsCountCaption, 10);
        sViewsWithIds.put(R.id.tvTradeGoodsCount, 11);
        sViewsWithIds.put(R.id.flTalkIcon, 12);
        sViewsWithIds.put(R.id.clBottomOfTop, 13);
        sViewsWithIds.put(R.id.vAddTrade, 14);
        sViewsWithIds.put(R.id.ivAddTrade, 15);
        sViewsWithIds.put(R.id.tvAddTrade, 16);
        sViewsWithIds.put(R.id.vDivider1, 17);
        sViewsWithIds.put(R.id.vCall, 18);
        sViewsWithIds.put(R.id.ivCall, 19);
        sViewsWithIds.put(R.id.tvCall, 20);
        sViewsWithIds.put(R.id.vDivider2, 21);
        sViewsWithIds.put(R.id.vMessage, 22);
        sViewsWithIds.put(R.id.ivMessage, 23);
        sViewsWithIds.put(R.id.tvMessage, 24);
        sViewsWithIds.put(R.id.clNotice, 25);
        sViewsWithIds.put(R.id.ivNotice, 26);
        sViewsWithIds.put(R.id.tvNotice, 27);
        sViewsWithIds.put(R.id.groupMessage, 28);
        sViewsWithIds.put(R.id.groupCall, 29);
        sViewsWithIds.put(R.id.cvTooltip, 30);
        sViewsWithIds.put(R.id.tvError, 31);
        sViewsWithIds.put(R.id.rlLoading, 32);
        sViewsWithIds.put(R.id.spinKit, 33);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SomeStoreHomeTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 34 passed here must exceed the highest slot, 33 for spinKit. Otherwise mapping that
        // view would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    /**
     * Casts slots in the parent's parameter order, not in slot order. For example, slot 13
     * (clBottomOfTop) comes first and slot 25 (clNotice) second. A layout view of another class
     * makes its cast throw ClassCastException.
     */
    private SomeStoreHomeTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[30]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        // Slot 0 holds the root view itself, so this is root typed as a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view as a tag, which lets the runtime look the binding
        // up from the view later.
        setRootTag(root);
        // Starts in the dirty state with a pass scheduled, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses only bit 0x1 and overwrites the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to the runtime's scheduling rather than running executeBindings
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this like the writers of mDirtyFlags, so the read never races with
        // invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing, and returns true whatever id is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no bound values exist to push into
            // views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change can require a rebind, so the
        // answer is false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
