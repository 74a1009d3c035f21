/*
 * Concrete binding for the history menu. It maps the layout's views into a ten-slot array, hands
 * them to the parent constructor, and then does no data work, since the layout has no variables
 * and no observed fields. Its dirty flag only records that the first pass is still pending, and
 * executeBindings just clears it.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import x.AppResources;
public class ViewSomeSinsangcashHistoryMenuBindingImpl extends ViewSomeSinsangcashHistoryMenuBinding  {

    /**
     * The options row takes slot 1 and the eight text views take slots 2 to 9; slot 0 is the
     * scroll view root, which is located by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.llOptions, 1);
        sViewsWithIds.put(AppResources.id.tvAll, 2);
        sViewsWithIds.put(AppResources.id.tvSave, 3);
        sViewsWithIds.put(AppResources.id.tvDischarge, 4);
        sViewsWithIds.put(AppResources.id.tvCharge, 5);
        sViewsWithIds.put(AppResources.id.tvWithdraw, 6);
        sViewsWithIds.put(AppResources.id.tvRefund, 7);
        sViewsWithIds.put(AppResources.id.tvExpire, 8);
        sViewsWithIds.put(AppResources.id.tvTransfer, 9);
    }

    public ViewSomeSinsangcashHistoryMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the root plus the nine views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ViewSomeSinsangcashHistoryMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor parameter order, not slot order: tvCharge is slot 5 but
        // the fourth text view argument. Reordering these lines would make fields name the wrong
        // views.
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (HorizontalScrollView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // Only the root carried a binding tag, so only its tag is cleared.
        this.horizontalScrollView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notice ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags makes hasPendingBindings return false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
}
