/*
 * Concrete binding for the reserved-messages bottom sheet. A static table gives each of ten
 * ID-bearing views a slot, and mapBindings fills an eleven-slot array in one walk of the root. The
 * private constructor passes those slots to the base fields and keeps slot 0 as the LinearLayout
 * root. The sheet has no variables, so rebinding only resets the dirty flag.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.LayoutResources;

public class BottomsheetChatReservedMessagesBindingImpl extends BottomsheetChatReservedMessagesBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IDs take slots 1 to 10 because slot 0 is the root; the 11 given to mapBindings has to
        // stay one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutResources.id.rlTitleContainer, 1);
        sViewsWithIds.put(LayoutResources.id.tvTitle, 2);
        sViewsWithIds.put(LayoutResources.id.ivClose, 3);
        sViewsWithIds.put(LayoutResources.id.clContainer, 4);
        sViewsWithIds.put(LayoutResources.id.tvEmptyMessage, 5);
        sViewsWithIds.put(LayoutResources.id.nsvContainer, 6);
        sViewsWithIds.put(LayoutResources.id.llContainer, 7);
        sViewsWithIds.put(LayoutResources.id.clCustomButtonArea, 8);
        sViewsWithIds.put(LayoutResources.id.flReservedMessagesManager, 9);
        sViewsWithIds.put(LayoutResources.id.tvReservedMessagesManager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomsheetChatReservedMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private BottomsheetChatReservedMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, clContainer
        // is slot 4 but comes first, and rlTitleContainer is slot 1 but comes seventh.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it, so the
        // library can later find the binding from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks a pending rebind; requestRebind schedules executeBindings,
                // which resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every ID is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag under the lock is the
            // whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
