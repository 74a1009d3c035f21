/*
 * Concrete binding for fragment_bottom_sheet that locates the layout's views once, at
 * construction, and has no variables or expressions to evaluate. The public constructor calls
 * mapBindings to fill a 10-slot array, with slot 0 the root and slots 1 to 9 taken from
 * sViewsWithIds. The private constructor hands those slots to the parent's fields. The dirty-flag
 * methods track a single "rebind all" bit, which invalidateAll sets and executeBindings clears.
 */
package net.dravonix.designsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBottomSheetBindingImpl extends FragmentBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id is paired with the array slot mapBindings writes that view into. These numbers
        // must agree with the indexes cast in the private constructor. For example, tvTitle goes
        // to slot 2, which becomes the last view argument passed to super.
        sViewsWithIds.put(net.dravonix.designsystem.R.id.llHeader, 1);
        sViewsWithIds.put(net.dravonix.designsystem.R.id.tvTitle, 2);
        sViewsWithIds.put(net.dravonix.designsystem.R.id.ivXButton, 3);
        sViewsWithIds.put(net.dravonix.designsystem.R.id.flContent, 4);
        sViewsWithIds.put(net.dravonix.designsystem.R.id.tvContent, 5);
        sViewsWithIds.put(net.dravonix.designsystem.R.id.ivContent, 6);
        sViewsWithIds.put(net.dravonix.designsystem.R.id.llButtons, 7);
        sViewsWithIds.put(net.dravonix.designsystem.R.id.tvSecondaryButton, 8);
        sViewsWithIds.put(net.dravonix.designsystem.R.id.tvPrimaryButton, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBottomSheetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that the mapper read, then setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag, so the first executeBindings pass runs and hasPendingBindings
        // reports true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since 0 is passed to super as the field count, so no
        // change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so this only resets the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
