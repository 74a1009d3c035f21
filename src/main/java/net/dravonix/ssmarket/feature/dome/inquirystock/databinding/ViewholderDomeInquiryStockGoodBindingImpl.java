/*
 * Concrete binding for the goods-row layout. The public constructor maps the root's views into a
 * seven-slot array with the static id table, hands slots 1 to 6 to the abstract base as its named
 * view fields, keeps slot 0 as the root and requests a first rebind. With no variables or observed
 * fields, executeBindings only resets the dirty flag, so view content is set through the public
 * fields rather than through binding expressions.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.network.DomeInquiryResources;

public class ViewholderDomeInquiryStockGoodBindingImpl extends ViewholderDomeInquiryStockGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These slot numbers decide which array entry the constructor casts for each view;
        // changing an index without changing the matching cast would hand the wrong view to the
        // base class.
        viewIds.put(net.dravonix.ssmarket.R.id.clContents, 1);
        viewIds.put(net.dravonix.ssmarket.R.id.ivGoodsImage, 2);
        viewIds.put(net.dravonix.ssmarket.R.id.tvMask, 3);
        viewIds.put(net.dravonix.ssmarket.R.id.tvGoodsName, 4);
        viewIds.put(net.dravonix.ssmarket.R.id.tvPrice, 5);
        viewIds.put(net.dravonix.ssmarket.R.id.vDivider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderDomeInquiryStockGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root slot plus the six registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, viewIds));
    }
    private ViewholderDomeInquiryStockGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvMask sits in slot 3 and tvGoodsName in slot 4, so slots 4 and 3 are passed in that
        // order to fit the base constructor, which takes the name before the mask.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is dropped after mapping, and setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough since only the initial rebind can be pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, because the layout has no variables to store.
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
            // Clearing the flags is the whole bind step, so hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
