/*
 * Concrete binding for the stock-info dialog layout. A static table gives each view that has an id
 * its own slot, and the public constructor has the runtime fill a 17-slot array from the view
 * tree. The private constructor then hands those slots to the parent's fields. The layout has no
 * variables and no observable fields, so the dirty-flag cycle only marks the root once and clears
 * the flag when bindings execute.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.AppResources3;

public class FragmentSomeInquiryStockInfoDialogBindingImpl extends FragmentSomeInquiryStockInfoDialogBinding  {

    /**
     * Assigns slots 1 to 16 to the named views, and slot 0 is read back below as the root
     * ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources3.ViewIds.clContainer, 1);
        sViewsWithIds.put(AppResources3.ViewIds.tvTitle, 2);
        sViewsWithIds.put(AppResources3.ViewIds.rivClose, 3);
        sViewsWithIds.put(AppResources3.ViewIds.scrollView, 4);
        sViewsWithIds.put(AppResources3.ViewIds.tvTopContent, 5);
        sViewsWithIds.put(AppResources3.ViewIds.constraintLayout2, 6);
        sViewsWithIds.put(AppResources3.ViewIds.tvNum1, 7);
        sViewsWithIds.put(AppResources3.ViewIds.tvContent1, 8);
        sViewsWithIds.put(AppResources3.ViewIds.constraintLayout3, 9);
        sViewsWithIds.put(AppResources3.ViewIds.tvNum2, 10);
        sViewsWithIds.put(AppResources3.ViewIds.tvContent2, 11);
        sViewsWithIds.put(AppResources3.ViewIds.imageView2, 12);
        sViewsWithIds.put(AppResources3.ViewIds.tvNum3, 13);
        sViewsWithIds.put(AppResources3.ViewIds.tvContent3, 14);
        sViewsWithIds.put(AppResources3.ViewIds.tvCheckBox, 15);
        sViewsWithIds.put(AppResources3.ViewIds.rtvButton, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSomeInquiryStockInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers slot 0 plus the 16 table entries; a smaller count would leave
        // indices such as 16 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentSomeInquiryStockInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order:
        // clContainer comes from slot 1, constraintLayout2 from slot 6 and imageView2 from slot
        // 12.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (net.dravonix.ssmarket.core.appbase.view.common.RippleImageView) bindings[3]
            , (net.dravonix.ssmarket.core.appbase.view.common.RippleTextView) bindings[16]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, and hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with only the root flag, which is bit 0 in the mapping at the
                // end, before asking for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no binding variables, so any id is reported as set and the value is
        // not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, which matches the zero field count given to the parent
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; with no expressions to evaluate, executing bindings
            // changes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
        flag mapping end*/
}
