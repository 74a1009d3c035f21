/*
 * Concrete binding for the home page details fragment: it maps the inflated tree into a five-slot
 * array and passes slots 1 to 4 to the base fields. It then keeps the view model's refreshing
 * state pushed into the swipe refresh layout. setVariable and onFieldChange only set bits in
 * mDirtyFlags. executeBindings later reads and clears those bits under the lock, subscribes to the
 * LiveData again and calls setRefreshing. invalidateAll sets a separate bit, so the first pass
 * runs even before any view model is set.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.HomePageDetailsResources;

public class FragmentSomeHomePageDetailsBindingImpl extends FragmentSomeHomePageDetailsBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to fixed slots; the root at slot 0 and the swipe refresh layout at
        // slot 1 are located by their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.rvMain, 2);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.flFilter, 3);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.cvGoTop, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSomeHomePageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: one more than the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentSomeHomePageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that located these views during mapping.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root so lookups from the view return it.
        setRootTag(root);
        // Forces a first pass so the refresh state is applied even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 has no field of its own in the flag mapping and
                // only requests a full pass, and any nonzero value passes the 0x7 mask in
                // executeBindings.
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
        // Only id 14 is accepted and stored as the view model; any other id returns false, telling
        // the caller this binding has no such variable.
        if (14 == variableId) {
            this.mViewModel = (net.dravonix.ssmarket.core.appbase.vm.BaseViewModel) variable;
            synchronized(this) {
                // Bit 0x2 records the view model change; notifyPropertyChanged then tells
                // listeners of the bindable field.
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            // Slot 0 is the one registered for ldIsRefreshing in executeBindings; no other slot is
            // registered, so every other id returns false.
            case 0 :
                return onChangeLdIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the caller the change matters and a rebind should follow; nonzero field
     * ids, which mean sub-property changes, are ignored.
     */
    private boolean onChangeLdIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> LdIsRefreshing, int fieldId) {
        // field id 0 stands for a change of the whole value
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
            // Copying and zeroing the flags under the lock means a change arriving during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ldIsRefreshingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ldIsRefreshing = null;
        net.dravonix.ssmarket.core.appbase.vm.BaseViewModel viewModel = mViewModel;

        // The 0x7 mask covers all three bits, so any change reruns the whole read; for example,
        // when only the LiveData fired, flags are 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    ldIsRefreshing = viewModel.getLdIsRefreshing();
                }
                // Runs even when ldIsRefreshing is null, so a replaced or cleared view model drops
                // the old LiveData observer before the value is read.
                updateLiveDataRegistration(0, ldIsRefreshing);


                if (ldIsRefreshing != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    ldIsRefreshingGetValue = ldIsRefreshing.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean, from a missing view model or a LiveData with no
            // value, into false, so the spinner is hidden rather than a null being unboxed.
            this.swipeRefreshLayout.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(ldIsRefreshingGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
