/*
 * Concrete binding for the option-price-color item. It maps the inflated tree into an array of
 * views, hands them to the abstract parent, and pushes the text variable into textView. A 64-bit
 * dirty mask, guarded by synchronizing on this, records what changed. setVariable and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the mask, then
 * writes the text when bit 0 or bit 1 is set.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds2;

public class DomeUploadOptionPriceColorBottomSheetItemBindingImpl extends DomeUploadOptionPriceColorBottomSheetItemBinding {

    /**
     * Maps view ids to slots in the bindings array; the root and textView sit at slots 0 and 1
     * with no id entry here, so mapBindings finds them by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds2.id.blank, 2);
        sViewsWithIds.put(ResourceIds2.id.llColorContainer, 3);
        sViewsWithIds.put(ResourceIds2.id.ivThumbnail, 4);
        sViewsWithIds.put(ResourceIds2.id.llOptionPriceContainer, 5);
        sViewsWithIds.put(ResourceIds2.id.line, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DomeUploadOptionPriceColorBottomSheetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, textView and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DomeUploadOptionPriceColorBottomSheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are captured, and invalidateAll then forces the first
        // full bind.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind and, like bit 0, passes the 0x3 test in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts; any other id leaves state untouched
        // and returns false.
        if (2 == variableId) {
            this.mText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change arriving during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
