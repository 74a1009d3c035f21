/*
 * Concrete binding for the rank item layout. The public constructor walks the root tree once with
 * mapBindings into a thirteen-slot array and passes the slots to the parent constructor, which
 * stores them as fields. Slot 0 is the root ConstraintLayout, and slots 1 to 12 come from the ids
 * in sViewsWithIds. Because the layout has no variables, the rebinding cycle only moves
 * mDirtyFlags. invalidateAll sets a bit and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether a pass is still owed.
 */
package net.dravonix.ssmarket.feature.some.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.AppResources;

public class ViewholderSomeRankItemBindingImpl extends ViewholderSomeRankItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to the slot mapBindings fills for it. For example, tvRank maps to 4,
        // so bindings[4] becomes the tvRank field. Changing a slot number here means changing the
        // matching index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.cvGoods, 1);
        sViewsWithIds.put(AppResources.id.ivMembershipIcon, 2);
        sViewsWithIds.put(AppResources.id.ivVideoIcon, 3);
        sViewsWithIds.put(AppResources.id.tvRank, 4);
        sViewsWithIds.put(AppResources.id.tvAd, 5);
        sViewsWithIds.put(AppResources.id.tvStore, 6);
        sViewsWithIds.put(AppResources.id.tvGoodsName, 7);
        sViewsWithIds.put(AppResources.id.tvPrice, 8);
        sViewsWithIds.put(AppResources.id.tvSoldOut, 9);
        sViewsWithIds.put(AppResources.id.rlClickArea, 10);
        sViewsWithIds.put(AppResources.id.tvDebug, 11);
        sViewsWithIds.put(AppResources.id.tvDebug2, 12);
    }
    // dirty flags; all bits set until the first invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewholderSomeRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size: the root at index 0 plus twelve id slots. It must be larger
        // than the highest slot number, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewholderSomeRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. rlClickArea is fifth
        // in the parameters but comes from slot 10, and tvRank comes from slot 4.
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 always holds the root, so this cast holds only while the layout's root element
        // stays a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared. setRootTag then tags the
        // root with this binding, so the binding can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings, so hasPendingBindings is
        // true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; any nonzero value counts as a pending
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as the writes in invalidateAll and executeBindings, so
            // it sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the id and value are ignored, and the call reports true for any
        // input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no bound variables, so only the dirty flags are cleared
        synchronized(this) {
            // Clearing to zero is what makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
