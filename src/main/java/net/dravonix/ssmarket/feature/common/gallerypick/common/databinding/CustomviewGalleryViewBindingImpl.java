/*
 * Concrete binding that keeps the gallery-pick views in step with four LiveData fields of
 * GalleryPickViewModel: crop processing, single mode, the selected list and the max count. setVm,
 * each observed LiveData change (through onFieldChange) and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads just the
 * values behind them and calls the binding adapters for the affected views. Bit 4 (the view model)
 * and bit 5 (full invalidate) appear in every mask, so either one refreshes everything.
 * mDirtyFlags is read and written under the binding's own lock.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.feature.common.gallerypick.common.BR;
import net.dravonix.ssmarket.feature.common.gallerypick.common.R;

import app.network.BindingAdapters;

@SuppressWarnings("unchecked")
public class CustomviewGalleryViewBindingImpl extends CustomviewGalleryViewBinding  {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, slots 7 to 13; slots 0 to 6
        // hold the views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flContainerBasic, 7);
        sViewsWithIds.put(R.id.tvEmptyTitle, 8);
        sViewsWithIds.put(R.id.tvEmptyMessage, 9);
        sViewsWithIds.put(R.id.tvProfileWarningMessage, 10);
        sViewsWithIds.put(R.id.vMask, 11);
        sViewsWithIds.put(R.id.llDown, 12);
        sViewsWithIds.put(R.id.flContainer, 13);
    }

    public CustomviewGalleryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 14 is the size of the bindings array, covering slots 0 to 13 that the private
        // constructor reads; root[0] becomes the binding's root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CustomviewGalleryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 4 reserves LiveData slots 0 to 3, matching the cases in onFieldChange and the
        // updateLiveDataRegistration calls; each bindings index is cast to the view type its field
        // declares.
        super(bindingComponent, root[0], 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags the library used to locate these seven views in the bindings array.
        this.dragContentView.setTag(null);
        this.emptyView.setTag(null);
        this.menuView.setTag(null);
        this.rvMainBasic.setTag(null);
        this.spinKit.setTag(null);
        this.topView.setTag(null);
        this.zoomView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass pushes initial values into all bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, but every mask in executeBindings includes it, so all
                // branches run and the earlier pending bits are not needed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled; any other id leaves the binding unchanged and returns false so
        // the caller can tell it was not accepted.
        if (BR.vm == variableId) {
            setVm((net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 4 is in every mask, so a new view model (or null) makes the next pass re-read
            // and re-register all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding's vm property are notified before the rebind that refreshes
        // the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 crop processing, 1
        // single mode, 2 selected list, 3 max count; unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLdCropProcessing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLdSingleMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLdSelectedListBasic((androidx.lifecycle.LiveData<java.util.ArrayList<com.yalantis.ucrop.custom.AlbumFile>>) object, fieldId);
            case 3 :
                return onChangeVmLdMaxCountBasic((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLdCropProcessing(androidx.lifecycle.LiveData<java.lang.Boolean> VmLdCropProcessing, int fieldId) {
        // A LiveData change arrives as BR._all; it sets this field's bit and returns true so the
        // binding schedules a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLdSingleMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmLdSingleMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLdSelectedListBasic(androidx.lifecycle.LiveData<java.util.ArrayList<com.yalantis.ucrop.custom.AlbumFile>> VmLdSelectedListBasic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLdMaxCountBasic(androidx.lifecycle.LiveData<java.lang.Integer> VmLdMaxCountBasic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that lands while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmLdCropProcessingGetValue = null;
        java.util.ArrayList<com.yalantis.ucrop.custom.AlbumFile> vmLdSelectedListBasicGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.yalantis.ucrop.custom.AlbumFile>> vmLdSelectedListBasic = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmLdMaxCountBasic = null;
        // The view model is read once so every branch below works from the same instance.
        net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLdSingleModeGet = false;
        int vmLdSelectedListBasicGetValueSize = 0;
        java.lang.Integer vmLdMaxCountBasicGetValue = null;
        java.lang.Boolean vmLdSingleModeGetValue = false;
        boolean isVmLdSelectedListBasicGetValue = false;
        java.lang.String vmLdSingleModeRatio = null;
        boolean vmLdSingleModeGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLdCropProcessing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLdSingleMode = null;

        // 0x3f covers flags 0 to 5; if none are set, nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flag 0, 4 or 5: the crop LiveData itself changed, the view model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.ldCropProcessing
                        vmLdCropProcessing = vm.getLdCropProcessing();
                    }
                    // Observes the current LiveData in slot 0; with a null view model this passes
                    // null, the slot is left without an observer, and the value read below stays
                    // null.
                    updateLiveDataRegistration(0, vmLdCropProcessing);


                    if (vmLdCropProcessing != null) {
                        // read vm.ldCropProcessing.getValue()
                        vmLdCropProcessingGetValue = vmLdCropProcessing.getValue();
                    }
            }
            // Flags 1, 4 or 5. A null or false single-mode value unboxes to false and yields ratio
            // "1:0.8" with the menu visibility flag true; a true value yields "1:1" and a false
            // menu flag, since that flag is the negation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.ldSingleMode
                        vmLdSingleMode = vm.getLdSingleMode();
                    }
                    updateLiveDataRegistration(1, vmLdSingleMode);


                    if (vmLdSingleMode != null) {
                        // read vm.ldSingleMode.getValue()
                        vmLdSingleModeGetValue = vmLdSingleMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ldSingleMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLdSingleModeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLdSingleModeGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmLdSingleModeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ldSingleMode.getValue()) ? "1:1" : "1:0.8"
                    vmLdSingleModeRatio = ((androidxDatabindingViewDataBindingSafeUnboxVmLdSingleModeGet) ? ("1:1") : ("1:0.8"));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.ldSingleMode.getValue())
                    vmLdSingleModeGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxVmLdSingleModeGet;
            }
            // Flags 2 to 5: the list and max count are read and re-registered together, because
            // the empty view's adapter needs both whichever one changed.
            if ((dirtyFlags & 0x3cL) != 0) {


                    if (vm != null) {
                        // read vm.ldSelectedListBasic
                        vmLdSelectedListBasic = vm.getLdSelectedListBasic();
                        // read vm.ldMaxCountBasic
                        vmLdMaxCountBasic = vm.getLdMaxCountBasic();
                    }
                    updateLiveDataRegistration(2, vmLdSelectedListBasic);
                    updateLiveDataRegistration(3, vmLdMaxCountBasic);


                    if (vmLdSelectedListBasic != null) {
                        // read vm.ldSelectedListBasic.getValue()
                        vmLdSelectedListBasicGetValue = vmLdSelectedListBasic.getValue();
                    }
                    if (vmLdMaxCountBasic != null) {
                        // read vm.ldMaxCountBasic.getValue()
                        vmLdMaxCountBasicGetValue = vmLdMaxCountBasic.getValue();
                    }


                    // A null list counts as size 0, which makes the grid's visibility flag false;
                    // a list of 3 items gives size 3 and a true flag.
                    if (vmLdSelectedListBasicGetValue != null) {
                        // read vm.ldSelectedListBasic.getValue().size()
                        vmLdSelectedListBasicGetValueSize = vmLdSelectedListBasicGetValue.size();
                    }


                    // read vm.ldSelectedListBasic.getValue().size() > 0
                    isVmLdSelectedListBasicGetValue = (vmLdSelectedListBasicGetValueSize) > (0);
            }
        }
        // Both ratio views get the same ratio string, and the menu's visibility follows single
        // mode in the same branch.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setAspectRatio(this.emptyView, vmLdSingleModeRatio);
            BindingAdapters.bindVisible(this.menuView, vmLdSingleModeGetValueNot);
            BindingAdapters.setAspectRatio(this.zoomView, vmLdSingleModeRatio);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Receives the list size and the raw max count, which is null when the view model or
            // its value is missing.
            net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickBindingAdapterKt.bindGalleryPickTopEmptyView(this.emptyView, vmLdSelectedListBasicGetValueSize, vmLdMaxCountBasicGetValue);
        }
        // 0x34 leaves out flag 3, so a max-count change alone does not touch the grid's
        // visibility.
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.bindVisible(this.rvMainBasic, isVmLdSelectedListBasicGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the Boolean as read, so a null value reaches bindVisible unchanged.
            BindingAdapters.bindVisible(this.spinKit, vmLdCropProcessingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ldCropProcessing
        flag 1 (0x2L): vm.ldSingleMode
        flag 2 (0x4L): vm.ldSelectedListBasic
        flag 3 (0x8L): vm.ldMaxCountBasic
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.ldSingleMode.getValue()) ? "1:1" : "1:0.8"
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.ldSingleMode.getValue()) ? "1:1" : "1:0.8"
    flag mapping end*/
}
