/*
 * Concrete binding for the option-price bottom sheet: it maps the inflated views, observes two
 * LiveData values and pushes them, together with the option-price view model, into the views
 * through BindingAdapters. State lives in a five-bit dirty word guarded by the binding's monitor.
 * Setters and LiveData callbacks OR bits into it and request a rebind. executeBindings takes a
 * snapshot of the word, clears it, then reads and applies only the sources whose bits are set.
 * Keyboard visibility comes from the upload view model; option-price state comes from the sheet's
 * own view model.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

import app.network.BindingAdapters;
import app.network.ResourceIds2;
public class FragmentDomeUploadOptionPriceBottomSheetBindingImpl extends FragmentDomeUploadOptionPriceBottomSheetBinding  {

    /**
     * Only the views found by id get slots here, 10 to 14; slots 1 to 9 hold the views that
     * receive bound values, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.Id.clTitleContainer, 10);
        sViewsWithIds.put(ResourceIds2.Id.tvTitle, 11);
        sViewsWithIds.put(ResourceIds2.Id.rvMain, 12);
        sViewsWithIds.put(ResourceIds2.Id.llBottomContainer, 13);
        sViewsWithIds.put(ResourceIds2.Id.cvGuide, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private final android.widget.HorizontalScrollView scrollView;

    public FragmentDomeUploadOptionPriceBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at 0, the bound views at 1 to 9 and the id-mapped views at 10 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentDomeUploadOptionPriceBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tag on each bound view after the lookup, so the tag no longer carries
        // the layout's marker.
        this.viewDivider.setTag(null);
        this.ivIcon.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // The horizontal scroll view has no field in the parent, so this class keeps it for the
        // keyboard-visibility binding.
        this.scrollView = (android.widget.HorizontalScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.tvOption1.setTag(null);
        this.tvOption2.setTag(null);
        this.tvOption3.setTag(null);
        this.tvOption4.setTag(null);
        this.tvOption5.setTag(null);
        this.tvOption6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it is part of every mask in executeBindings, so
                // this one bit makes the next pass re-read both LiveData values and rebind every
                // view.
                mDirtyFlags = 0x10L;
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
            // Id 15 goes through setViewModel; id 14 runs the same flag, notify and rebind steps
            // inline on bit 0x8; any other id returns false.
            if (15 == variableId) {
                setViewModel((DomeUploadViewModel) variable);
            }
            else if (14 == variableId) {
                this.mOptionPriceViewModel = (net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice.DomeUploadOptionPriceBottomSheetViewModel) variable;
                synchronized(this) {
                    // Bit 0x8 is in masks 0x1a and 0x18, so a new sheet model re-reads optionPrice
                    // and re-applies the model to the divider, the icon and all six option views.
                    mDirtyFlags |= 0x8L;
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
    public final void setViewModel(DomeUploadViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x15, so a new upload model re-reads keyboard visibility and
            // rebinds just the scroll view and tvOption1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration: 0 for keyboard
        // visibility, 1 for option price; a true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onKeyboardVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onOptionPriceChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onKeyboardVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // fieldId 0 is the all-properties id that a LiveData value change reports; the change sets
        // bit 0x1, which only mask 0x15 covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOptionPriceChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x2 is only in mask 0x1a, so a change in option price refreshes just the divider's
        // Boolean binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means flags set by another thread
            // during this pass stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsKeyboardVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> optionPriceViewModelOptionPrice = null;
        // Held as BaseViewModel, a supertype of the upload model, because only its
        // keyboard-visibility LiveData is read here.
        net.dravonix.ssmarket.core.appbase.vm.BaseViewModel viewModel = mViewModel;
        net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice.DomeUploadOptionPriceBottomSheetViewModel optionPriceViewModel = mOptionPriceViewModel;
        boolean viewModelIsKeyboardVisibleGetValueInvViewModelIsKeyboardVisibleValue = false;
        java.lang.Boolean optionPriceViewModelOptionPriceGetValue = null;
        java.lang.Boolean viewModelIsKeyboardVisibleGetValue = null;

        // Mask 0x15 covers bits 0x1, 0x4 and 0x10: the keyboard LiveData changed, the upload model
        // was replaced, or a full refresh was asked for.
        if ((dirtyFlags & 0x15L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ldIsKeyboardVisible
                    viewModelIsKeyboardVisible = viewModel.getLdIsKeyboardVisible();
                }
                // Re-registers slot 0 on every such pass; passing null when there is no model
                // detaches the observer of any earlier LiveData.
                updateLiveDataRegistration(0, viewModelIsKeyboardVisible);


                if (viewModelIsKeyboardVisible != null) {
                    // read viewModel.ldIsKeyboardVisible.getValue()
                    viewModelIsKeyboardVisibleGetValue = viewModelIsKeyboardVisible.getValue();
                }

                // safeUnbox turns null into false, so with no model or no value yet the inverse is
                // true; e.g. a null value gives the scroll view null and tvOption1 true.
                if ((dirtyFlags & 0x15L) != 0) {
                    // read !viewModel.ldIsKeyboardVisible.getValue()
                    viewModelIsKeyboardVisibleGetValueInvViewModelIsKeyboardVisibleValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsKeyboardVisibleGetValue);
                }
        }
        // Mask 0x1a covers bits 0x2, 0x8 and 0x10: the option-price value changed, the sheet model
        // was replaced, or a full refresh was asked for.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (optionPriceViewModel != null) {
                    // read optionPriceViewModel.optionPrice
                    optionPriceViewModelOptionPrice = (androidx.lifecycle.LiveData<java.lang.Boolean>) optionPriceViewModel.optionPrice;
                }
                // Slot 1 is registered the same way as slot 0, so replacing the sheet model moves
                // the observer to the new optionPrice LiveData.
                updateLiveDataRegistration(1, optionPriceViewModelOptionPrice);


                if (optionPriceViewModelOptionPrice != null) {
                    // read optionPriceViewModel.optionPrice.getValue()
                    optionPriceViewModelOptionPriceGetValue = optionPriceViewModelOptionPrice.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Gets the raw Boolean, which stays null when the sheet model or its value is missing;
            // BindingAdapters decides how null is shown.
            BindingAdapters.bindValue(this.viewDivider, optionPriceViewModelOptionPriceGetValue);
        }
        // Mask 0x18 leaves out 0x2, so a change in option-price value alone does not re-apply the
        // model to these eight views.
        if ((dirtyFlags & 0x18L) != 0) {

            // On a full pass the divider gets two bindValue calls, first with the Boolean and then
            // with the model, in that order.
            BindingAdapters.bindValue(this.viewDivider, optionPriceViewModel);
            BindingAdapters.bindValue(this.ivIcon, optionPriceViewModel);
            BindingAdapters.bindValue(this.tvOption1, optionPriceViewModel);
            BindingAdapters.bindValue(this.tvOption2, optionPriceViewModel);
            BindingAdapters.bindValue(this.tvOption3, optionPriceViewModel);
            BindingAdapters.bindValue(this.tvOption4, optionPriceViewModel);
            BindingAdapters.bindValue(this.tvOption5, optionPriceViewModel);
            BindingAdapters.bindValue(this.tvOption6, optionPriceViewModel);
        }
        // Uses the same mask as the read above, so the scroll view gets the raw visibility and
        // tvOption1 its inverse; e.g. visible true gives tvOption1 false.
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.bindValue(this.scrollView, viewModelIsKeyboardVisibleGetValue);
            BindingAdapters.bindValue(this.tvOption1, viewModelIsKeyboardVisibleGetValueInvViewModelIsKeyboardVisibleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsKeyboardVisible
        flag 1 (0x2L): optionPriceViewModel.optionPrice
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): optionPriceViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
