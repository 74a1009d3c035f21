/*
 * Fills the best-items binding fields from the inflated view tree and does no variable binding.
 * mapBindings places each view in a 13-slot array, with the root in slot 0 and slots 1 to 12 taken
 * from the id table. The private constructor then casts each slot to its field type. The dirty
 * mask only marks the single initial pass, which executeBindings clears.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.View;

import net.dravonix.ssmarket.R;
public class DomeHomeBestItemsBindingImpl extends DomeHomeBestItemsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes decide where each view lands in the array, and the constructor reads by
        // the same indexes. Changing one therefore needs the matching cast changed too.
        sViewsWithIds.put(R.id.tvStoreBestGood, 1);
        sViewsWithIds.put(R.id.tvManageStoreBestGood, 2);
        sViewsWithIds.put(R.id.rvRelateProduct, 3);
        sViewsWithIds.put(R.id.tvError, 4);
        sViewsWithIds.put(R.id.llEmptyContainer, 5);
        sViewsWithIds.put(R.id.tvEmpty, 6);
        sViewsWithIds.put(R.id.clTop30Bottom, 7);
        sViewsWithIds.put(R.id.viewDivide, 8);
        sViewsWithIds.put(R.id.tvAutoEnroll, 9);
        sViewsWithIds.put(R.id.viewDivide2, 10);
        sViewsWithIds.put(R.id.tvHide, 11);
        sViewsWithIds.put(R.id.spinKit, 12);
    }

    public DomeHomeBestItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, one more than the highest index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DomeHomeBestItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvStoreBestGood is put at slot 1 above and read from bindings[1] as the
        // eleventh view argument.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // The root was found by its mapping tag. Clearing the tag leaves it free for other use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so invalidating sets just that bit.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no views to update, the pass only clears the pending mask.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
