/*
 * Wires the views of the answer-good row layout into its abstract binding and tracks whether a
 * rebind is pending. A static table gives each of eight view ids a slot from 1 to 8. The public
 * constructor has mapBindings fill a nine-slot array. The private constructor casts those slots to
 * the superclass view fields and keeps slot 0 as the root. Construction ends with invalidateAll,
 * which marks the binding dirty and requests a rebind. executeBindings then only clears that mark,
 * because no variables or observed fields exist to apply.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.DomeInquiryResources;

public class ViewholderDomeInquiryStockAnswerGoodBindingImpl extends ViewholderDomeInquiryStockAnswerGoodBinding {

    // ViewIds
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    /**
     * Starts nonzero so the binding already reports pending work before the constructor's
     * invalidateAll sets it to 1; only executeBindings brings it back to 0.
     */
    private long dirtyFlags = -1;
    // RootLayout
    private final ConstraintLayout rootLayout;

    static {
        viewIdIndexes.put(DomeInquiryResources.Id.ivGoodsImage, 1);
        viewIdIndexes.put(DomeInquiryResources.Id.tvMask, 2);
        viewIdIndexes.put(DomeInquiryResources.Id.tvGoodsName, 3);
        viewIdIndexes.put(DomeInquiryResources.Id.tvPrice, 4);
        viewIdIndexes.put(DomeInquiryResources.Id.tvAllPossible, 5);
        viewIdIndexes.put(DomeInquiryResources.Id.tvAllSoldOut, 6);
        viewIdIndexes.put(DomeInquiryResources.Id.tvCanNotBySingle, 7);
        viewIdIndexes.put(DomeInquiryResources.Id.vDivider, 8);
    }

    public ViewholderDomeInquiryStockAnswerGoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 is slot 0 for the root plus one slot for each of the eight ids in
        // viewIdIndexes, so adding an id to the table also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }

    private ViewholderDomeInquiryStockAnswerGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type behind that slot's id, for example slot 1 from
        // ivGoodsImage as an ImageView and slot 8 from vDivider as a plain View.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings has already read, before setRootTag
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

}
