/*
 * Implements the gallery-pick binding: it maps the 18 view slots of activity_gallery_pick into
 * fields, observes five LiveData values of GalleryPickViewModel, and pushes their values into
 * views when a rebind runs. setVm and onFieldChange only set bits in mDirtyFlags and request a
 * rebind; executeBindings later snapshots and clears those bits and re-reads only the LiveData
 * whose own bit, the vm bit 0x20 or the initial bit 0x40 is set. A click on llChangeAlbum goes
 * through the generated OnClickListener into _internalCallbackOnClick, which toggles the gallery
 * list in the ViewModel. mDirtyFlags is read and written only inside synchronized(this).
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.feature.common.gallerypick.common.BR;
import net.dravonix.ssmarket.feature.common.gallerypick.common.R;
import net.dravonix.ssmarket.feature.common.gallerypick.common.generated.callback.OnClickListener;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel;

import app.network.BindingAdapters;

public class ActivityGalleryPickBindingImpl extends ActivityGalleryPickBinding implements net.dravonix.ssmarket.feature.common.gallerypick.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 7–17 are views found by id that
        // carry no binding expressions, while slots 0–6 are tagged views that do carry
        // expressions, with slot 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flCancel, 7);
        sViewsWithIds.put(R.id.tvCancelButton, 8);
        sViewsWithIds.put(R.id.tvRightButton, 9);
        sViewsWithIds.put(R.id.ivMore, 10);
        sViewsWithIds.put(R.id.ivUnderLine, 11);
        sViewsWithIds.put(R.id.galleryView, 12);
        sViewsWithIds.put(R.id.tvProgressInfo, 13);
        sViewsWithIds.put(R.id.spinKit, 14);
        sViewsWithIds.put(R.id.flSelectBottom, 15);
        sViewsWithIds.put(R.id.cvTooltip, 16);
        sViewsWithIds.put(R.id.clickArea, 17);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityGalleryPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total number of view slots, indices 0 through 17, which mapBindings fills by
        // tag or by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the LiveData slots 0–4 that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these views; they are no longer
        // needed once the views are in fields.
        this.flListContainer.setTag(null);
        this.flProgress.setTag(null);
        this.llChangeAlbum.setTag(null);
        this.llRightMenu.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvAlbumTitle.setTag(null);
        this.tvCount.setTag(null);
        // Associates this binding with the root so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first executeBindings, which installs it on
        // llChangeAlbum under flag 0x40, never sets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet 0x40 alone refreshes everything, because every
                // block mask (0x61, 0x62, 0x64, 0x68, 0x70) includes 0x40; for example, 0x40 &
                // 0x61 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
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
        // Only BR.vm is a variable of this layout; any other id returns false so the caller knows
        // it was not applied.
        if (BR.vm == variableId) {
            setVm((GalleryPickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GalleryPickViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every per-field mask, so a new model causes all five LiveData to be
            // re-read and re-registered, while 0x40 stays clear and the click listener is not set
            // again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each cast depends on that slot order staying the same.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLdIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLdShowGalleryList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLdDisplayName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLdSingleMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmLdSelectedListBasic((androidx.lifecycle.LiveData<java.util.ArrayList<com.yalantis.ucrop.custom.AlbumFile>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLdIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> VmLdIsRefreshing, int fieldId) {
        // LiveData changes arrive with BR._all; any other fieldId is ignored and returns false, so
        // no rebind is triggered.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLdShowGalleryList(androidx.lifecycle.LiveData<java.lang.Boolean> VmLdShowGalleryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLdDisplayName(androidx.lifecycle.LiveData<java.lang.String> VmLdDisplayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLdSingleMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmLdSingleMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLdSelectedListBasic(androidx.lifecycle.LiveData<java.util.ArrayList<com.yalantis.ucrop.custom.AlbumFile>> VmLdSelectedListBasic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a change arriving while
            // bindings run sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDisplayName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmLdDisplayName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLdShowGalleryList = null;
        java.lang.Boolean vmLdShowGalleryListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLdIsRefreshing = null;
        java.util.ArrayList<com.yalantis.ucrop.custom.AlbumFile> vmLdSelectedListBasicGetValue = null;
        int vmMaxCountBasic = 0;
        int vmStartPositionBasic = 0;
        int vmSelectedCount = 0;
        java.lang.Boolean vmLdIsRefreshingGetValue = null;
        boolean vmSingleMode = false;
        java.lang.Boolean vmLdSingleModeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLdSingleMode = null;
        boolean vmShowGalleryListNotVmLdShowGalleryListGetValue = false;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.yalantis.ucrop.custom.AlbumFile>> vmLdSelectedListBasic = null;
        net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel vm = mVm;

        // 0x7f covers all seven flags, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 combines the initial, vm and ldIsRefreshing bits, so this LiveData is re-read
            // only when one of those changed.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (vm != null) {
                        // read vm.ldIsRefreshing
                        vmLdIsRefreshing = vm.getLdIsRefreshing();
                    }
                    // This is called even when vm is null; with a null LiveData it drops any
                    // observer previously held in slot 0.
                    updateLiveDataRegistration(0, vmLdIsRefreshing);


                    if (vmLdIsRefreshing != null) {
                        // read vm.ldIsRefreshing.getValue()
                        vmLdIsRefreshingGetValue = vmLdIsRefreshing.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (vm != null) {
                        // read vm.ldShowGalleryList
                        vmLdShowGalleryList = vm.getLdShowGalleryList();
                    }
                    updateLiveDataRegistration(1, vmLdShowGalleryList);


                    // A null LiveData or a null value unboxes to false just below, so llRightMenu
                    // is shown whenever the list flag is unset.
                    if (vmLdShowGalleryList != null) {
                        // read vm.ldShowGalleryList.getValue()
                        vmLdShowGalleryListGetValue = vmLdShowGalleryList.getValue();
                    }


                    // read !safeUnbox(vm.ldShowGalleryList.getValue())
                    vmShowGalleryListNotVmLdShowGalleryListGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(vmLdShowGalleryListGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (vm != null) {
                        // read vm.ldDisplayName
                        vmLdDisplayName = vm.getLdDisplayName();
                    }
                    updateLiveDataRegistration(2, vmLdDisplayName);


                    if (vmLdDisplayName != null) {
                        // read vm.ldDisplayName.getValue()
                        vmDisplayName = vmLdDisplayName.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (vm != null) {
                        // read vm.ldSingleMode
                        vmLdSingleMode = vm.getLdSingleMode();
                    }
                    updateLiveDataRegistration(3, vmLdSingleMode);


                    // vmSingleMode just below holds the negation of ldSingleMode, so tvCount is
                    // visible only outside single mode, and a null value also leaves it visible.
                    if (vmLdSingleMode != null) {
                        // read vm.ldSingleMode.getValue()
                        vmLdSingleModeGetValue = vmLdSingleMode.getValue();
                    }


                    // read !safeUnbox(vm.ldSingleMode.getValue())
                    vmSingleMode = !androidx.databinding.ViewDataBinding.safeUnbox(vmLdSingleModeGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    // maxCountBasic and startPositionBasic are plain getters that are not
                    // observed, so they are refreshed only when slot 4, the vm bit or the initial
                    // bit fires.
                    if (vm != null) {
                        // read vm.ldSelectedListBasic, vm.maxCountBasic, vm.startPositionBasic
                        vmLdSelectedListBasic = vm.getLdSelectedListBasic();
                        vmMaxCountBasic = vm.getMaxCountBasic();
                        vmStartPositionBasic = vm.getStartPositionBasic();
                    }
                    updateLiveDataRegistration(4, vmLdSelectedListBasic);


                    // The count passed to tvCount is the list size plus the start position; for
                    // example, 3 selected with a start position of 2 gives 5, and a null list
                    // gives just the start position.
                    if (vmLdSelectedListBasic != null) {
                        // read vm.ldSelectedListBasic.getValue()
                        vmLdSelectedListBasicGetValue = vmLdSelectedListBasic.getValue();
                    }

                    // selected photos counted from the start position
                    vmSelectedCount = (vmLdSelectedListBasicGetValue != null ? vmLdSelectedListBasicGetValue.size() : 0) + vmStartPositionBasic;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // The same 0x62 snapshot drives both calls, so llRightMenu is shown exactly when the
            // slide adapter receives a false or null show-list value.
            net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickBindingAdapterKt.bindGalleryPickSlideAnimation(this.flListContainer, vmLdShowGalleryListGetValue);
            BindingAdapters.setVisible(this.llRightMenu, vmShowGalleryListNotVmLdShowGalleryListGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setVisible(this.flProgress, vmLdIsRefreshingGetValue);
        }
        // Only the initial pass sets the listener, because mCallback1 never changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.llChangeAlbum.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, which
            // avoids redundant relayouts on rebinds caused by other flags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumTitle, vmDisplayName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // tvCount is written by two blocks, visibility here and text just below, each under
            // its own mask, so either one can update without the other.
            BindingAdapters.setVisible(this.tvCount, vmSingleMode);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickBindingAdapterKt.bindGalleryPickCountText(this.tvCount, vmSelectedCount, vmMaxCountBasic);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel vm = mVm;
        // vm.setShowGalleryList(flListContainer.visibility == android.view.View.GONE)
        boolean vmShowGalleryListBoolean = false;
        boolean vmShowGalleryListFlListContainerVisibilityAndroidViewViewGONE = false;
        // flListContainer != null
        boolean flListContainerJavaLangObjectNull = false;
        // flListContainer.visibility == android.view.View.GONE
        boolean flListContainerVisibilityAndroidViewViewGONE = false;
        // flListContainer.visibility
        int flListContainerVisibility = 0;



        // With no ViewModel set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {








            flListContainerJavaLangObjectNull = (flListContainer) != (null);
            // The toggle reads the current view state rather than the LiveData: a GONE list
            // container asks the ViewModel to show the list (true), and any other visibility asks
            // it to hide the list (false).
            if (flListContainerJavaLangObjectNull) {
                // read flListContainer.visibility
                flListContainerVisibility = flListContainer.getVisibility();
                // read flListContainer.visibility == android.view.View.GONE
                flListContainerVisibilityAndroidViewViewGONE = (flListContainerVisibility) == (android.view.View.GONE);

                vmShowGalleryListFlListContainerVisibilityAndroidViewViewGONE = (flListContainerVisibilityAndroidViewViewGONE);
                // read vm.setShowGalleryList(flListContainer.visibility == android.view.View.GONE)
                vmShowGalleryListBoolean = vmShowGalleryListFlListContainerVisibilityAndroidViewViewGONE;

                // The view is not changed here; the ViewModel's ldShowGalleryList update flows
                // back through slot 1 and the 0x62 block in executeBindings.
                vm.setShowGalleryList(vmShowGalleryListBoolean);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ldIsRefreshing
        flag 1 (0x2L): vm.ldShowGalleryList
        flag 2 (0x4L): vm.ldDisplayName
        flag 3 (0x8L): vm.ldSingleMode
        flag 4 (0x10L): vm.ldSelectedListBasic
        flag 5 (0x20L): vm
        flag 6 (0x40L): initial binding
    flag mapping end*/
}
