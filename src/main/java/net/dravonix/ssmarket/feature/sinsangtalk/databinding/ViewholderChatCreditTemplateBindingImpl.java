/*
 * Concrete binding for the chat credit template layout. It walks the inflated tree once, collects
 * the root and 31 id-bearing views into an array, and hands them to the abstract parent in that
 * constructor's parameter order. The layout has no binding variables or expressions, so the rebind
 * cycle here only tracks a dirty flag. invalidateAll sets the flag, the base class schedules
 * executeBindings, and executeBindings clears it without touching any view.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds22;

public class ViewholderChatCreditTemplateBindingImpl extends ViewholderChatCreditTemplateBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null here and only the id map below
     * guides the walk.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * use 1 to 31. For example, tvDate is put at 13, and the private constructor passes
     * bindings[13] in the tvDate parameter position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds22.Id.vEmptySpace, 1);
        sViewsWithIds.put(ResourceIds22.Id.clChattingRoom, 2);
        sViewsWithIds.put(ResourceIds22.Id.vReadOpponentMarker, 3);
        sViewsWithIds.put(ResourceIds22.Id.ivChatProfile, 4);
        sViewsWithIds.put(ResourceIds22.Id.flBadge, 5);
        sViewsWithIds.put(ResourceIds22.Id.ivBadge, 6);
        sViewsWithIds.put(ResourceIds22.Id.tvChatStoreName, 7);
        sViewsWithIds.put(ResourceIds22.Id.flTagContainer, 8);
        sViewsWithIds.put(ResourceIds22.Id.tvChatSenderName, 9);
        sViewsWithIds.put(ResourceIds22.Id.cvInactiveTag, 10);
        sViewsWithIds.put(ResourceIds22.Id.flChatCreditTemplate, 11);
        sViewsWithIds.put(ResourceIds22.Id.llHeader, 12);
        sViewsWithIds.put(ResourceIds22.Id.tvDate, 13);
        sViewsWithIds.put(ResourceIds22.Id.tvMemo, 14);
        sViewsWithIds.put(ResourceIds22.Id.vHorizontalDivider, 15);
        sViewsWithIds.put(ResourceIds22.Id.clInfo, 16);
        sViewsWithIds.put(ResourceIds22.Id.cvReceipt, 17);
        sViewsWithIds.put(ResourceIds22.Id.tvTotalCreditLabel, 18);
        sViewsWithIds.put(ResourceIds22.Id.tvTotalCredit, 19);
        sViewsWithIds.put(ResourceIds22.Id.tvCreatedCreditLabel, 20);
        sViewsWithIds.put(ResourceIds22.Id.tvCreatedCredit, 21);
        sViewsWithIds.put(ResourceIds22.Id.clDetailButton, 22);
        sViewsWithIds.put(ResourceIds22.Id.tvDetailButtonText, 23);
        sViewsWithIds.put(ResourceIds22.Id.ivDetailButtonIcon, 24);
        sViewsWithIds.put(ResourceIds22.Id.llDeleteMessage, 25);
        sViewsWithIds.put(ResourceIds22.Id.tvDeleteUser, 26);
        sViewsWithIds.put(ResourceIds22.Id.llSendingMessage, 27);
        sViewsWithIds.put(ResourceIds22.Id.ivProgressSendingMessage, 28);
        sViewsWithIds.put(ResourceIds22.Id.llFailSendMessage, 29);
        sViewsWithIds.put(ResourceIds22.Id.tvChatTime, 30);
        sViewsWithIds.put(ResourceIds22.Id.vDivider, 31);
    }
    /**
     * The layout's root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout root;

    /**
     * Public entry point, where mapBindings fills a 32-slot array: the root plus 31 ids. That size
     * must grow with any id added to sViewsWithIds, or the new slot index falls outside the array.
     */
    public ViewholderChatCreditTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must match both sViewsWithIds and the parent parameter it fills. The
     * cast to the declared type fails at run time if a slot holds a different kind of view.
     */
    private ViewholderChatCreditTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[3]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done. setRootTag then stores this
        // binding on the root, so a later lookup of the view returns this instance.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first scheduled pass runs executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Although declared last, this initializer runs right after the super call and before the rest
     * of the constructor body. The all-ones start value is therefore replaced with 0x1 by
     * invalidateAll before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
