/*
 * Binds a list item layout that shows a size title and a remove icon. The constructor maps the
 * views into a three-slot array through sViewsWithIds, hands the image and text views to the
 * superclass, and clears the root's tag. Pending work is tracked in mDirtyFlags under a lock on
 * this: invalidateAll sets it and requests a rebind, and executeBindings only clears it, because
 * this layout binds no variables.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;
public class ViewholderDomeUploadSelectedSizeListItemBindingImpl extends ViewholderDomeUploadSelectedSizeListItemBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSizeTitle, 1);
        sViewsWithIds.put(R.id.ivRemoveButton, 2);
    }
    /**
     * Starts with every bit set, so the item reports pending bindings until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ViewholderDomeUploadSelectedSizeListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewholderDomeUploadSelectedSizeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
