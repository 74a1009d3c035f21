/*
 * Concrete binding for the chat-room row. mapBindings fills a sixteen-slot array from
 * viewIdIndexMap, and the private constructor passes the slots to the parent in its alphabetical
 * field order. Unlike the other binding implementations in this package, it keeps no separate root
 * field, because slot 0, the root, is stored as the parent's swipeMenuLayout. One dirty-flag word
 * records pending rebinds: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.core.ui.swipemenulib.SwipeMenuLayout;

import app.network.ResourceIds22;

public class ChattingRoomItemBindingImpl extends ChattingRoomItemBinding  {

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray viewIdIndexMap;
    static {
        // Slot 0 is absent because it holds the root; each index from 1 to 15 must equal the slot
        // the constructor reads for the same view.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(ResourceIds22.Id.clChattingRoom, 1);
        viewIdIndexMap.put(ResourceIds22.Id.clChatProfile, 2);
        viewIdIndexMap.put(ResourceIds22.Id.cvChatProfile, 3);
        viewIdIndexMap.put(ResourceIds22.Id.flBadge, 4);
        viewIdIndexMap.put(ResourceIds22.Id.ivBadge, 5);
        viewIdIndexMap.put(ResourceIds22.Id.llChatting, 6);
        viewIdIndexMap.put(ResourceIds22.Id.tvRoomName, 7);
        viewIdIndexMap.put(ResourceIds22.Id.tvChatContents, 8);
        viewIdIndexMap.put(ResourceIds22.Id.tvChatTime, 9);
        viewIdIndexMap.put(ResourceIds22.Id.tvChatNewBadge, 10);
        viewIdIndexMap.put(ResourceIds22.Id.frameLayout, 11);
        viewIdIndexMap.put(ResourceIds22.Id.clReadAll, 12);
        viewIdIndexMap.put(ResourceIds22.Id.tvReadAll, 13);
        viewIdIndexMap.put(ResourceIds22.Id.clChatRoomLogout, 14);
        viewIdIndexMap.put(ResourceIds22.Id.tvChatRoomLogout, 15);
    }

    /**
     * -1 marks the binding as pending until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ChattingRoomItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the root slot plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdIndexMap));
    }

    private ChattingRoomItemBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, swipeMenuLayout, the tenth parameter, comes from slot 0, the root, while
        // clChatProfile, the first parameter, comes from slot 2. A wrong index would hand a field
        // another view or throw ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[12], (ComposeView) bindings[3], (FrameLayout) bindings[4], (FrameLayout) bindings[11], (ImageView) bindings[5], (LinearLayout) bindings[6], (SwipeMenuLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[7]);
        // The tag is cleared through swipeMenuLayout because that field is the root view itself.
        this.swipeMenuLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is scheduled rather than run, so repeated invalidations before it runs cost
        // one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, reports pending work.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is touched.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }
}
