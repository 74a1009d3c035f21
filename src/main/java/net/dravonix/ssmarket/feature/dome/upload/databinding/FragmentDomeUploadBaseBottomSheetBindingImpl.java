/*
 * Concrete binding for the bottom sheet. It splits the inflated tree into thirteen view slots and
 * passes them to the abstract parent. A 64-bit dirty mask tracks two variables and one observed
 * LiveData. setVariable and invalidateAll set a bit and request a rebind, while the LiveData
 * callback sets bit 0 and returns true so the base class schedules one. executeBindings snapshots
 * and clears the mask and uses it to choose which adapter calls to repeat, re-registering the
 * LiveData so a new view model's LiveData replaces the old one.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds2;

public class FragmentDomeUploadBaseBottomSheetBindingImpl extends FragmentDomeUploadBaseBottomSheetBinding {

    /**
     * Slots 5 to 12 are found by id. Slots 0 to 4 (footer root, close icon, body and the two
     * action texts) are found by layout tags, which is why exactly those five have their tags
     * cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds2.id.clTitleContainer, 5);
        sViewsWithIds.put(ResourceIds2.id.tvTitle, 6);
        sViewsWithIds.put(ResourceIds2.id.tvInfo, 7);
        sViewsWithIds.put(ResourceIds2.id.flContent, 8);
        sViewsWithIds.put(ResourceIds2.id.vDivider, 9);
        sViewsWithIds.put(ResourceIds2.id.llButtons, 10);
        sViewsWithIds.put(ResourceIds2.id.cv_guide_input_detail_size, 11);
        sViewsWithIds.put(ResourceIds2.id.clickArea, 12);
    }

    public FragmentDomeUploadBaseBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentDomeUploadBaseBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.clBody.setTag(null);
        this.clFooter.setTag(null);
        this.ivClose.setTag(null);
        this.tvActionOne.setTag(null);
        this.tvActionTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 means a full rebind; it is part of both 0xb and 0xc, so every adapter call
                // below runs on the first pass.
                mDirtyFlags = 0x8L;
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
        // Id 15 sets the upload view model (bit 1) and id 14 the base view model (bit 2); any
        // other id returns false without touching state.
        if (15 == variableId) {
            this.mViewModel = (net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (14 == variableId) {
            this.mBaseViewModel = (net.dravonix.ssmarket.core.appbase.vm.BaseViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the keyboard-visibility LiveData registered in executeBindings, and no
        // other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLdIsKeyboardVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLdIsKeyboardVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLdIsKeyboardVisible, int fieldId) {
        // Only field id 0, a change of the LiveData's value, marks bit 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel viewModel = mViewModel;
        net.dravonix.ssmarket.core.appbase.vm.BaseViewModel baseViewModel = mBaseViewModel;
        boolean viewModelLdIsKeyboardVisibleViewModelLdIsKeyboardVisibleGetValueViewModelKeyBoardVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLdIsKeyboardVisible = null;

        // Mask 0xb covers the LiveData's value, the view model reference and a full rebind, the
        // three things that can change the keyboard flag.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.ldIsKeyboardVisible
                    viewModelLdIsKeyboardVisible = viewModel.getLdIsKeyboardVisible();
                }
                // Called even with null, so a removed view model drops the old LiveData
                // observation.
                updateLiveDataRegistration(0, viewModelLdIsKeyboardVisible);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ldIsKeyboardVisible.getValue())
                viewModelLdIsKeyboardVisibleViewModelLdIsKeyboardVisibleGetValueViewModelKeyBoardVisible = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdIsKeyboardVisible != null ? viewModelLdIsKeyboardVisible.getValue() : null);
        }
        // Example: a null view model, or a LiveData holding null, unboxes to false, so true is
        // passed with clBody; a stored true passes false.
        if ((dirtyFlags & 0xbL) != 0) {
            app.network.BindingAdapters.bindValue(this.clBody, java.lang.Boolean.valueOf(viewModelLdIsKeyboardVisibleViewModelLdIsKeyboardVisibleGetValueViewModelKeyBoardVisible));
        }
        // Mask 0xc means the base view model changed or a full rebind is due; the same model goes
        // to the close icon and both action texts.
        if ((dirtyFlags & 0xcL) != 0) {
            app.network.BindingAdapters.bindValue(this.ivClose, baseViewModel);
            app.network.BindingAdapters.bindValue(this.tvActionOne, baseViewModel);
            app.network.BindingAdapters.bindValue(this.tvActionTwo, baseViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsKeyboardVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): baseViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
