/*
 * Keeps the visibility of the list activity's ConstraintLayout in step with the view model's
 * isLoading LiveData. A dirty-flag word records why a rebind is needed: value 1 means the LiveData
 * changed, 2 means the view model was replaced, and 4 means a full invalidation. setVariable and
 * the LiveData callback set these bits and request a rebind. executeBindings later takes and
 * clears them under the object lock, re-registers the observer and applies the value. The
 * constructor calls invalidateAll so that a first pass runs even before any view model is set.
 */
package net.dravonix.ssmarket.feature.some.agency.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager;
import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout;
import net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListViewModel;

import app.network.ResourceIds23.Id;
import app.network.BindingAdapters;

public class ActivitySomeAgencyListBindingImpl extends ActivitySomeAgencyListBinding {
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 2 are absent here, so those
     * views are located through their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor at once narrows it to 4 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.icInfo, 3);
        sViewsWithIds.put(Id.appbar, 4);
        sViewsWithIds.put(Id.toolbar, 5);
        sViewsWithIds.put(Id.llMainContainer, 6);
        sViewsWithIds.put(Id.tabs, 7);
        sViewsWithIds.put(Id.pager, 8);
        sViewsWithIds.put(Id.fabTop, 9);
        sViewsWithIds.put(Id.cvGuide, 10);
    }

    public ActivitySomeAgencyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0 to 10, which the private constructor reads.
        this(bindingComponent, root, ActivitySomeAgencyListBindingImpl.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivitySomeAgencyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order fixes the mapping: 0 is the coordinator root, 1 the constraint layout, 2
        // the frame layout and 3 the included info item. icInfo stays null if slot 3 holds no
        // view.
        super(bindingComponent, root, (AppBarLayout)bindings[4], (ConstraintLayout)bindings[1], (CoordinatorLayout)bindings[0], (ComposeView)bindings[10], (CommonFloatingActionButton)bindings[9], (FrameLayout)bindings[2], bindings[3] != null ? ItemSomeAgencyInfoBinding.bind((View)bindings[3]) : null, (LinearLayout)bindings[6], (CustomViewPager)bindings[8], (CommonTabLayout)bindings[7], (Toolbar)bindings[5]);
        // Once captured, the tag-located views have their lookup tags cleared. setRootTag then
        // stores this binding on the root.
        this.constraintLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass. Without it, the visibility would not be
        // applied until the view model or the LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 14 is handled, and any other id returns false so the caller knows it
        // was not taken. Setting bit 2 forces executeBindings to fetch the LiveData again from the
        // new model.
        if (14 == variableId) {
            this.viewModel = (SomeAgencyListViewModel)variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings, and changes from any other
        // slot are ignored.
        switch (localFieldId) {
            case 0:
                return this.onLiveDataChanged(fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(int fieldIds) {
        switch (fieldIds) {
            // Any field id other than 0 returns false and leaves the flags alone, so no rebind
            // follows.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        LiveData<Boolean> axAgencyPickingAvailable = null;
        // Copying and zeroing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SomeAgencyListViewModel viewModel = this.viewModel;
        Boolean axAgencyPickingAvailableGetValue = null;

        // Mask 7 covers all three bits, so any reason re-runs this block. For example, right after
        // setVariable the flags are 2, and 2 & 7 = 2.
        if ((dirtyFlags & 7L) != 0) {



                // With a null view model the LiveData stays null. Registering null in slot 0 then
                // drops any earlier observation.
                if (viewModel != null) {
                    axAgencyPickingAvailable = (LiveData<Boolean>)viewModel.isLoading();
                }
                updateLiveDataRegistration(0, axAgencyPickingAvailable);


            if (axAgencyPickingAvailable != null) {
                // read viewModel.isLoading.getValue()
                axAgencyPickingAvailableGetValue = axAgencyPickingAvailable.getValue();
            }
        }
        if ((dirtyFlags & 7L) != 0) {

            // The Boolean is null when there is no view model or the LiveData has no value yet.
            // How null maps to visibility is decided inside setVisible.
            BindingAdapters.setVisible(this.constraintLayout, axAgencyPickingAvailableGetValue);
        }
    }
}
