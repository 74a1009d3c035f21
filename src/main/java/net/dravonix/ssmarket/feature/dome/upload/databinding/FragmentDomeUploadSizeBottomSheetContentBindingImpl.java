/*
 * Keeps two views of the size bottom sheet in step with the view model's preset size list. A view
 * model arrives through setVariable. executeBindings then reads getPresetSizes() and registers
 * that LiveData in slot 0, and later value changes come back through onFieldChange, which marks
 * flag 0x1 so the next pass runs again. All state changes go through mDirtyFlags under the object
 * lock: setters and callbacks OR in bits, and executeBindings takes and clears them in one step
 * before it reads the view model.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.network.BindingAdapters;
import app.network.ColorItem;
import app.network.DomeUploadResources;

/**
 * Binds the size bottom sheet. Both size lists are shown or hidden together, driven by
 * viewModel.getPresetSizes().
 */
public class FragmentDomeUploadSizeBottomSheetContentBindingImpl extends FragmentDomeUploadSizeBottomSheetContentBinding  {

    /**
     * Maps layout ids to slots in the bindings array for views that are found by id rather than by
     * binding tag: slot 3 is the custom size input and slot 4 is rvMain.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(DomeUploadResources.Id.etCustomNamedSizeInput, 3);
        sViewsWithIds.put(DomeUploadResources.Id.rvMain, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDomeUploadSizeBottomSheetContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 are views found through their binding tags, and 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentDomeUploadSizeBottomSheetContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.PasteDetectableEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find each bound view, so the view's tag can be
        // used for other things.
        this.mboundView0.setTag(null);
        this.rvSizes.setTag(null);
        this.rvRecent.setTag(null);
        // Links this binding to root so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value with flag 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own still falls inside the 0x7 mask in executeBindings, so a full
                // pass runs even if no view model was ever set.
                mDirtyFlags = 0x4L;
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
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            this.mViewModel = (net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel) variable;
            synchronized(this) {
                // Flag 0x2 makes the next pass read getPresetSizes() from the new view model and
                // move the slot 0 registration onto its LiveData.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            // Any other id is not declared by this layout; returning false tells the caller the
            // value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelSizeItems((LiveData<List<ColorItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSizeItems(LiveData<List<ColorItem>> viewModelSizeItems, int fieldId) {
        // 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel viewModel = this.mViewModel;
        LiveData<List<ColorItem>> viewModelSizeItems = null;
        List<ColorItem> viewModelSizeItemsValue = null;
        boolean viewModelSizeItemsValueEmpty = false;
        boolean viewModelSizeItemsValueNotEmpty = false;

        // Mask 0x7 covers all three flags, so any dirty bit reruns the whole computation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelSizeItems = (LiveData) viewModel.getPresetSizes();
                }
                // Runs even when the value is null, so slot 0 always follows the current view
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelSizeItems);


                if (viewModelSizeItems != null) {
                    viewModelSizeItemsValue = viewModelSizeItems.getValue();
                }

                if (viewModelSizeItemsValue != null) {
                        viewModelSizeItemsValueEmpty = viewModelSizeItemsValue.isEmpty();
                }

                // a missing list counts as not empty
                viewModelSizeItemsValueNotEmpty = !viewModelSizeItemsValueEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both lists get the same flag. For example, an empty list gives false to each and a
            // list of 3 items gives true to each.
            BindingAdapters.setVisible(this.rvSizes, Boolean.valueOf(viewModelSizeItemsValueNotEmpty));
            BindingAdapters.setVisible(this.rvRecent, Boolean.valueOf(viewModelSizeItemsValueNotEmpty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPresetSizes()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
