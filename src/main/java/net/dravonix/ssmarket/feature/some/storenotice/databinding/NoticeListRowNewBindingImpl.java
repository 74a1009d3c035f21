/*
 * Concrete binding for the notice row: it collects the root and four child views into a five-slot
 * array and hands them to the base class in its parameter order. It binds no variables, so its
 * only state is a dirty-flag word that invalidateAll sets to one, executeBindings clears, and
 * hasPendingBindings reads under the same lock.
 */
package net.dravonix.ssmarket.feature.some.storenotice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.network.NoticeLayoutIds;

public class NoticeListRowNewBindingImpl extends NoticeListRowNewBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the array indices read in the constructor; slot 0 is the root, so the
        // top index 4 gives the size 5 passed to mapBindings.
        sViewsWithIds.put(NoticeLayoutIds.Id.tvNoticeTitle, 1);
        sViewsWithIds.put(NoticeLayoutIds.Id.tvNoticeDate, 2);
        sViewsWithIds.put(NoticeLayoutIds.Id.tvNoticeNew, 3);
        sViewsWithIds.put(NoticeLayoutIds.Id.ivNoticeArrow, 4);
    }

    public NoticeListRowNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NoticeListRowNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order: slot 4 (arrow) is passed second and slot 1
        // (title) last, so a new view must be placed by parameter position, not by slot.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[4],
            (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]
            );
        // rootLayout is the superclass field, so this line works only after super has assigned it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks everything dirty; requestRebind then schedules
                // executeBindings.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
