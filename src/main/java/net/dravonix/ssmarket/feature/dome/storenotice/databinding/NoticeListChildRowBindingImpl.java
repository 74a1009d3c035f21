/*
 * Concrete binding for the notice list child row that looks up its views once and holds no
 * variables or observed fields. The constructor maps the views into an array, passes them to the
 * base class and marks everything dirty, and a later bind only clears that flag.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.network.DomeNoticeResources;

public class NoticeListChildRowBindingImpl extends NoticeListChildRowBinding {

    // Maps view ids to their index in the bindings array; index 0 is the root
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(DomeNoticeResources.Ids.rowLayout, 1);
        viewIds.put(DomeNoticeResources.Ids.tvContents, 2);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public NoticeListChildRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 for the root and indexes 1 and 2 for the ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private NoticeListChildRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag comes before setRootTag, which stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings treats any non-zero value as pending, so 1 and the initial -1
            // behave alike.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so executing only resets the flags to zero.
            mDirtyFlags = 0L;
        }
    }
}
