/*
 * Concrete binding for a category row. It looks up the three child views by the slot numbers in
 * sViewIds, passes them to the parent in constructor order, and tags the root so the binding can
 * be found from the view again. With no variables, executeBindings only clears the dirty flag.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds31;

public class ViewholderSomeRankSettingCategoryItemBindingImpl extends ViewholderSomeRankSettingCategoryItemBinding {
    /**
     * Slots 1 to 3 are the order number, the category name and the drag handle; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ResourceIds31.ViewIds.tvOrderNumber, 1);
        sViewIds.put(ResourceIds31.ViewIds.tvCategoryName, 2);
        sViewIds.put(ResourceIds31.ViewIds.ivDragger, 3);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public ViewholderSomeRankSettingCategoryItemBindingImpl(
        DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ViewholderSomeRankSettingCategoryItemBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // The constructor takes the image first, so slot 3 comes before slots 2 and 1; swapping
        // them would put the wrong view in each field.
        super(bindingComponent, root, (ImageView) bindings[3] , (TextView) bindings[2]
            , (TextView) bindings[1] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both the initial -1 and this 1 count as pending in hasPendingBindings; only
                // executeBindings sets the value to 0.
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
        // Accepts any id without storing the value, since the row layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so the work is only to mark the row clean.
            mDirtyFlags = 0;
        }
    }
}
