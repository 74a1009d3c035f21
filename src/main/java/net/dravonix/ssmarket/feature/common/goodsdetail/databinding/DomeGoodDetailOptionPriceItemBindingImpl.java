/*
 * Implements the option-price row binding. Each pass recolors two labels, sets a start margin on
 * one of them, and passes the selection to an adapter on the third. setSelected marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings takes and clears the bits, and if either is set it
 * recomputes every derived value from one unboxed read of selected. Bits 0x4 to 0x80 are only
 * OR-ed into the local copy to record which ternary branch was taken; they do not change which
 * views are updated.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.dravonix.designsystem.R;

import app.network.ResourceIds9;
import app.network.BindingAdapters;

public class DomeGoodDetailOptionPriceItemBindingImpl extends DomeGoodDetailOptionPriceItemBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the options container needs an ID entry, at slot 4. Slot 0 is the root and slots 1
        // to 3 are the text views, which the constructor reads and then clears of their tags.
        sViewsWithIds.put(ResourceIds9.ViewIds.llOptions, 4);
    }
    /**
     * The base class has no field for the root, so it is kept here.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DomeGoodDetailOptionPriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DomeGoodDetailOptionPriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; bit 0x2 alone passes the 0x3 test and
                // forces a full pass.
                mDirtyFlags = 0x2L;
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
        // ID 7 is the selection; a non-Boolean value throws ClassCastException at the cast.
        if (7 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's property 7 before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every derived value in this pass sees the same selection.
        java.lang.Boolean selected = this.selected;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedInt0520 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedViewDataBindingCastToInttextViewAndroidColorG50TextViewAndroidColorG100 = 0;
        int selectedTypeStyle6TypeStyle0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                    androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                if((dirtyFlags & 0x3L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? androidx.databinding.ViewDataBinding.getColorFromResource(textView3, R.color.g50) : androidx.databinding.ViewDataBinding.getColorFromResource(textView3, R.color.g100)
                    androidxDatabindingViewDataBindingSafeUnboxSelectedInt0520 = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (getColorFromResource(textView3, R.color.g50)) : (getColorFromResource(textView3, R.color.g100)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? androidx.databinding.ViewDataBinding.getColorFromResource(textView2, R.color.g50) : androidx.databinding.ViewDataBinding.getColorFromResource(textView2, R.color.g100)
                    androidxDatabindingViewDataBindingSafeUnboxSelectedViewDataBindingCastToInttextViewAndroidColorG50TextViewAndroidColorG100 = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (getColorFromResource(textView2, R.color.g50)) : (getColorFromResource(textView2, R.color.g100)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? 6 : 0
                    selectedTypeStyle6TypeStyle0 = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (6) : (0));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.textView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxSelectedViewDataBindingCastToInttextViewAndroidColorG50TextViewAndroidColorG100);
            // The label's start margin (6 : 0), as the other version of this row binds it.
            BindingAdapters.bindLayoutMarginStart(this.textView2, selectedTypeStyle6TypeStyle0);
            this.textView3.setTextColor(androidxDatabindingViewDataBindingSafeUnboxSelectedInt0520);
            // Receives the boxed value rather than the unboxed one, so a null selection reaches
            // the adapter as null.
            BindingAdapters.setSelected(this.textView1, selected);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
        flags 2-7 (0x4L-0x80L): branches of the selected ? ... : ... expressions
    flag mapping end*/
}
