/*
 * Concrete binding for a bottom sheet that holds a swipe-refresh container, a title, a close icon,
 * an edit field, a remaining-character label and a confirm label. The public constructor has
 * mapBindings walk the root and fill a seven-slot array using viewIdIndexMap. The private
 * constructor then casts each slot into the parent's view fields. Binding state is one dirty-flag
 * word: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * writing any view, since no variable is bound here.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

import app.network.ResourceIds22;

public class BottomsheetChatFrequentlyUsedMessageEditBindingImpl extends BottomsheetChatFrequentlyUsedMessageEditBinding {

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray viewIdIndexMap;
    static {
        // Slot 0 is not in the map because the constructor reads the root RelativeLayout from it;
        // indices 1 to 6 are the array positions the private constructor unpacks.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(ResourceIds22.Id.swipeRefreshLayout, 1);
        viewIdIndexMap.put(ResourceIds22.Id.tvTitle, 2);
        viewIdIndexMap.put(ResourceIds22.Id.ivClose, 3);
        viewIdIndexMap.put(ResourceIds22.Id.etContents, 4);
        viewIdIndexMap.put(ResourceIds22.Id.tvRemainChar, 5);
        viewIdIndexMap.put(ResourceIds22.Id.tvConfirm, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public BottomsheetChatFrequentlyUsedMessageEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 is the root slot plus the six mapped views; it must stay one more than the
        // highest index in viewIdIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }

    private BottomsheetChatFrequentlyUsedMessageEditBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not index order: slot 4, the edit
        // field, comes first and slot 1, the swipe layout, comes third. Each index must match the
        // entry for the same view in viewIdIndexMap.
        super(bindingComponent, root, (SsmEditText) bindings[4], (ImageView) bindings[3], (SwipeRefreshLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag so the root view can carry this binding
        // instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read in hasPendingBindings and the clear in executeBindings, so
        // none of them sees a torn 64-bit write.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, so a rebind leaves every view as it was.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
