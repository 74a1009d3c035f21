/*
 * Binds the text chat row by mapping its view tree into a 22-slot array, with slot 0 as the
 * LinearLayout root and slots 1 to 21 as the views listed by id. The layout has no includes and no
 * variables, so the only state is one dirty bit, 0x1, which invalidateAll sets and executeBindings
 * clears with no view work in between. The constructor therefore only maps the tree, hands the
 * slots to the superclass, tags the root and invalidates once.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderChatTextBindingImpl extends ViewholderChatTextBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the slot where mapBindings stores the view with that id. For example,
        // R.id.tvChatTime goes to 20, which the constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vEmptySpace, 1);
        sViewsWithIds.put(R.id.clChattingRoom, 2);
        sViewsWithIds.put(R.id.vReadOpponentMarker, 3);
        sViewsWithIds.put(R.id.ivChatProfile, 4);
        sViewsWithIds.put(R.id.flBadge, 5);
        sViewsWithIds.put(R.id.ivBadge, 6);
        sViewsWithIds.put(R.id.tvChatStoreName, 7);
        sViewsWithIds.put(R.id.flTagContainer, 8);
        sViewsWithIds.put(R.id.tvChatSenderName, 9);
        sViewsWithIds.put(R.id.cvInactiveTag, 10);
        sViewsWithIds.put(R.id.tvChatContents, 11);
        sViewsWithIds.put(R.id.clChatLongTextContents, 12);
        sViewsWithIds.put(R.id.tvChatLongTextContents, 13);
        sViewsWithIds.put(R.id.flViewMoreText, 14);
        sViewsWithIds.put(R.id.llDeleteMessage, 15);
        sViewsWithIds.put(R.id.tvDeleteUser, 16);
        sViewsWithIds.put(R.id.llSendingMessage, 17);
        sViewsWithIds.put(R.id.ivProgressSendingMessage, 18);
        sViewsWithIds.put(R.id.llFailSendMessage, 19);
        sViewsWithIds.put(R.id.tvChatTime, 20);
        sViewsWithIds.put(R.id.vDivider, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewholderChatTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot, 21, and null means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ViewholderChatTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is always the root. Its marker tag is cleared once mapping is done.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be found again from that view.
        setRootTag(root);
        // Sets the only dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind bit in the flag mapping. While it is set,
                // hasPendingBindings returns true.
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
        // No child binding or observable was registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all this method does, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
