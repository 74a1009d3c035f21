/*
 * Concrete binding for the notice list row. It maps the row's views into an eight-slot array once,
 * passes them to the base class in constructor order and marks itself dirty. With no variables or
 * observed fields, a bind only clears the dirty flag.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.network.DomeNoticeResources;

public class NoticeListRowBindingImpl extends NoticeListRowBinding {

    // Maps view ids to their index in the bindings array; index 0 is the root
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(DomeNoticeResources.Ids.ivArrow, 1);
        viewIds.put(DomeNoticeResources.Ids.tvTitle, 2);
        viewIds.put(DomeNoticeResources.Ids.img, 3);
        viewIds.put(DomeNoticeResources.Ids.tvNotice, 4);
        viewIds.put(DomeNoticeResources.Ids.ivLine, 5);
        viewIds.put(DomeNoticeResources.Ids.tvDate, 6);
        viewIds.put(DomeNoticeResources.Ids.tvDelete, 7);
    }

    private long mDirtyFlags = -1;

    public NoticeListRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 for the root plus the seven ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private NoticeListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the id order. For example, img comes from index 3,
        // ivArrow from 1 and tvTitle from 2, while the RelativeLayout root comes from index 0.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[5], (RelativeLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2]);
        // this.root is the field filled from bindings[0], not the constructor's View parameter,
        // and its tag is cleared before setRootTag stores this binding on the view.
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings treats any non-zero value as pending, so 1 and the initial -1
            // behave alike.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
