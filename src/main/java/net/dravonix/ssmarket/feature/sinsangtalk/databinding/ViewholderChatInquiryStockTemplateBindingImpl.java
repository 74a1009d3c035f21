/*
 * Binds the inquiry-stock template item: it resolves eighteen child views by id and passes them to
 * the abstract base without writing any data to them. mapBindings fills nineteen slots, with slot
 * 0 for the root LinearLayout and slots 1 to 18 from sViewsWithIds. The private constructor casts
 * each slot and keeps the root in rootLayout. invalidateAll, hasPendingBindings and
 * executeBindings coordinate only through mDirtyFlags, guarded by the instance lock.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;
public class ViewholderChatInquiryStockTemplateBindingImpl extends ViewholderChatInquiryStockTemplateBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's slot must agree with the cast that reads it. For example,
        // R.id.tvInquiryStockNumber is slot 11, and bindings[11] becomes the fourteenth view
        // argument, the base's tvInquiryStockNumber parameter.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tvInquiryStockNumber, 11);
        sViewsWithIds.put(R.id.tvInquiryStockDate, 12);
        sViewsWithIds.put(R.id.ivIcon, 13);
        sViewsWithIds.put(R.id.tvInquiryStockMessage, 14);
        sViewsWithIds.put(R.id.flViewMoreInquiryStock, 15);
        sViewsWithIds.put(R.id.tvViewMoreInquiryStock, 16);
        sViewsWithIds.put(R.id.tvChatTime, 17);
        sViewsWithIds.put(R.id.vDivider, 18);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Having all bits set at construction makes hasPendingBindings true from the start.
     * invalidateAll narrows the value to 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ViewholderChatInquiryStockTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                         @NonNull View root) {
        // The slot count must be at least one more than the highest slot in sViewsWithIds. Here
        // that is the root plus eighteen ids, giving nineteen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ViewholderChatInquiryStockTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
                                                          Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.compose.ui.platform.ComposeView) bindings[10],
                (android.widget.FrameLayout) bindings[5],
                (android.widget.FrameLayout) bindings[8],
                (android.widget.FrameLayout) bindings[15],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[13],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[16],
                (android.view.View) bindings[18],
                (android.view.View) bindings[1],
                (android.view.View) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock ensures that a read made after executeBindings on another thread sees the
        // cleared flag.
        synchronized (this) {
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
