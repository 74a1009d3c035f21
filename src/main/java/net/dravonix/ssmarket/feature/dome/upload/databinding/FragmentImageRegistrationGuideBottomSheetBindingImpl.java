/*
 * Binds the image registration guide sheet. Its three views carry no data expressions, so after
 * the constructor has mapped them and requested the first bind, each pass only clears the dirty
 * flags. tvGuide and tvConfirm are found by id, and rootLayout is found by its binding tag.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.DomeUploadResources;

public class FragmentImageRegistrationGuideBottomSheetBindingImpl extends FragmentImageRegistrationGuideBottomSheetBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvGuide takes slot 1 and tvConfirm slot 2. The base constructor takes rootLayout,
        // tvConfirm and tvGuide in that order, which is why bindings[2] is passed before
        // bindings[1].
        sViewsWithIds.put(DomeUploadResources.Id.tvGuide, 1);
        sViewsWithIds.put(DomeUploadResources.Id.tvConfirm, 2);
    }

    public FragmentImageRegistrationGuideBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two id-mapped text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentImageRegistrationGuideBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag on the root, which mapBindings no longer needs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it marks the whole layout for the next pass.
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
        // Accepts any id and returns true without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the pass only clears the flags and hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
