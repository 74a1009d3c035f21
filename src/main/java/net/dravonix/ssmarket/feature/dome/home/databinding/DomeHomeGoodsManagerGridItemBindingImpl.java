/*
 * Finds the twelve child views of an inflated grid item by resource id, hands them to the base
 * binding, and runs a binding pass that only clears a flag, because this class evaluates no
 * expressions. The static table sViewsWithIds gives each id a slot in the array that mapBindings
 * fills. The private constructor reads those slots back in the order the superclass constructor
 * takes them. mDirtyFlags is guarded by the instance lock and records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.View;

import net.dravonix.ssmarket.R;

public class DomeHomeGoodsManagerGridItemBindingImpl extends DomeHomeGoodsManagerGridItemBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the ids
     * use slots 1 to 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvGoods, 1);
        sViewsWithIds.put(R.id.tvGoodsName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.llZiim, 4);
        sViewsWithIds.put(R.id.tvGoodCount, 5);
        sViewsWithIds.put(R.id.cvTag, 6);
        sViewsWithIds.put(R.id.tvSoldOut, 7);
        sViewsWithIds.put(R.id.tvDuplicatedGoods, 8);
        sViewsWithIds.put(R.id.cvBadge, 9);
        sViewsWithIds.put(R.id.rlClickArea, 10);
        sViewsWithIds.put(R.id.ivCheckGoods, 11);
        sViewsWithIds.put(R.id.tvDebug, 12);
    }

    public DomeHomeGoodsManagerGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: the root in slot 0 plus the twelve ids above. Adding an id means
        // raising this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DomeHomeGoodsManagerGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot in sViewsWithIds; for example, bindings[9] holds the
        // view with id cvBadge because that id was put at 9. A wrong index passes the wrong view
        // or throws ClassCastException.
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root layout's tag once mapping is done. setRootTag then stores this binding
        // on the root view so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under the instance lock so the thread that later runs
        // executeBindings sees them.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
            // Only clears the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
