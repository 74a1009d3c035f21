/*
 * Drives the visibility of the photo grid's progress overlay from the view model's ldIsRefreshing
 * LiveData. setVm, a change of that LiveData and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then re-reads the LiveData, re-registers it in slot 0 and
 * passes its value to bindVisible for flProgress. The mask 0x7 covers all three flags, so any of
 * them triggers the same full refresh.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.gallerypick.common.BR;
import net.dravonix.ssmarket.feature.common.gallerypick.common.R;

import app.network.BindingAdapters;

@SuppressWarnings("unchecked")
public class FragmentPhotoGridBindingImpl extends FragmentPhotoGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvMain and spinKit are found by id in slots 2 and 3; slots 0 and 1, the root and
        // flProgress, have their tags cleared in the constructor instead.
        sViewsWithIds.put(R.id.rvMain, 2);
        sViewsWithIds.put(R.id.spinKit, 3);
    }
    /**
     * Root FrameLayout from slot 0; it is kept here because the base class exposes no field for
     * it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPhotoGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            );
        this.flProgress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 lies inside the 0x7 mask, so the next pass re-reads and re-applies
                // everything.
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
        if (BR.vm == variableId) {
            setVm((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 makes the next pass fetch ldIsRefreshing from the new view model and register
            // it in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLdIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLdIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> VmLdIsRefreshing, int fieldId) {
        // LiveData changes arrive as BR._all; returning true asks the binding to rebind, and other
        // field ids are ignored.
        if (fieldId == BR._all) {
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
        // Swaps the pending bits for zero under the lock so changes during this pass queue the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmLdIsRefreshingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLdIsRefreshing = null;
        net.dravonix.ssmarket.core.appbase.vm.BaseViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.ldIsRefreshing
                        vmLdIsRefreshing = vm.getLdIsRefreshing();
                    }
                    // With a null view model this passes null, so slot 0 observes nothing and the
                    // overlay receives a null value.
                    updateLiveDataRegistration(0, vmLdIsRefreshing);


                    if (vmLdIsRefreshing != null) {
                        // read vm.ldIsRefreshing.getValue()
                        vmLdIsRefreshingGetValue = vmLdIsRefreshing.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value read above, possibly null, is what bindVisible uses for flProgress.
            BindingAdapters.bindVisible(this.flProgress, vmLdIsRefreshingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ldIsRefreshing
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
