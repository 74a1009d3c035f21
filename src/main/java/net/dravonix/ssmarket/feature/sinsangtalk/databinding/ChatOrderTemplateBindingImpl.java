/*
 * Concrete binding for the chat order layout. The public constructor has mapBindings collect the
 * root and twenty-one child views into a twenty-two-slot array keyed by viewIdIndexMap. The
 * private constructor hands those slots to the parent in the parent's field order, keeps the root
 * LinearLayout, and attaches the binding to the root view. Rebinding is tracked by one dirty-flag
 * word that invalidateAll sets, hasPendingBindings reads and executeBindings clears; no view is
 * written during a rebind.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds22;

public class ChatOrderTemplateBindingImpl extends ChatOrderTemplateBinding  {

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray viewIdIndexMap;
    static {
        // Indices 1 to 21 are the array positions the private constructor unpacks, and 0 is left
        // for the root.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(ResourceIds22.Id.llOrderStoreNameLayout, 1);
        viewIdIndexMap.put(ResourceIds22.Id.tvOrderStoreName, 2);
        viewIdIndexMap.put(ResourceIds22.Id.tvOrderDate, 3);
        viewIdIndexMap.put(ResourceIds22.Id.tvOrderNumber, 4);
        viewIdIndexMap.put(ResourceIds22.Id.tvOrderTotalCount, 5);
        viewIdIndexMap.put(ResourceIds22.Id.tvOrderTotalPrice, 6);
        viewIdIndexMap.put(ResourceIds22.Id.tvOrderDeliveryType, 7);
        viewIdIndexMap.put(ResourceIds22.Id.tvOrderPayType, 8);
        viewIdIndexMap.put(ResourceIds22.Id.llOrderFirst, 9);
        viewIdIndexMap.put(ResourceIds22.Id.cvOrderFirstImage, 10);
        viewIdIndexMap.put(ResourceIds22.Id.tvItemFirstName, 11);
        viewIdIndexMap.put(ResourceIds22.Id.tvItemFirstOptions, 12);
        viewIdIndexMap.put(ResourceIds22.Id.llOrderSecond, 13);
        viewIdIndexMap.put(ResourceIds22.Id.cvOrderSecondImage, 14);
        viewIdIndexMap.put(ResourceIds22.Id.tvItemSecondName, 15);
        viewIdIndexMap.put(ResourceIds22.Id.tvItemSecondOptions, 16);
        viewIdIndexMap.put(ResourceIds22.Id.llOrderThroughAgencyGuideWrapper, 17);
        viewIdIndexMap.put(ResourceIds22.Id.tvOrderThroughAgencyGuide, 18);
        viewIdIndexMap.put(ResourceIds22.Id.llOrderStateChangedNoticeWrapper, 19);
        viewIdIndexMap.put(ResourceIds22.Id.tvOrderStateChangedNoticeMessage, 20);
        viewIdIndexMap.put(ResourceIds22.Id.flViewMoreOrder, 21);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so the binding reads as pending before invalidateAll in the constructor sets it
     * to 1.
     */
    private long dirtyFlags = -1L;

    public ChatOrderTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the root slot plus the 21 mapped ids; a view added to the map at index 22 would
        // need this size raised to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdIndexMap));
    }

    private ChatOrderTemplateBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here. For example, the parent's first parameter,
        // cvOrderFirstImage, comes from slot 10, and its seventh, llOrderStoreNameLayout, comes
        // from slot 1. Each cast must match the view type behind that id or construction throws
        // ClassCastException.
        super(bindingComponent, root, (ComposeView) bindings[10], (ComposeView) bindings[14], (FrameLayout) bindings[21], (LinearLayout) bindings[9], (LinearLayout) bindings[13], (LinearLayout) bindings[19], (LinearLayout) bindings[1], (LinearLayout) bindings[17], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[20], (TextView) bindings[2], (TextView) bindings[18], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root tag lets setRootTag mark the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; views keep what they show.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and the value itself is not stored.
        boolean variableSet = true;
            return variableSet;
    }
}
