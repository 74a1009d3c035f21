/*
 * Implements the dome home fragment binding, keeping the pull-to-refresh spinner in step with the
 * view model's refreshing LiveData. Setting the view model marks a dirty flag and requests a
 * rebind. executeBindings then reads getLdIsRefreshing, re-registers observer slot 0 on that
 * LiveData, and pushes its value to swipeRefresh. Later emissions arrive through onFieldChange,
 * which marks the LiveData flag so the next rebind repeats the read. Every access to mDirtyFlags
 * is inside synchronized(this), and executeBindings snapshots the flags before clearing them, so
 * flags set during a rebind survive for the next one.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;

public class FragmentDomeHomeBindingImpl extends FragmentDomeHomeBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry; mapBindings fills it from the view's binding tag, which is why
        // swipeRefresh's tag is cleared in the constructor.
        sViewsWithIds.put(R.id.rvMain, 2);
        sViewsWithIds.put(R.id.llBarLayout, 3);
        sViewsWithIds.put(R.id.cvSearchBar, 4);
        sViewsWithIds.put(R.id.vStatusBackground, 5);
        sViewsWithIds.put(R.id.cvFilterBar, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.cvTopBar, 8);
        sViewsWithIds.put(R.id.llWrite, 9);
        sViewsWithIds.put(R.id.cvGoTop, 10);
    }

    public FragmentDomeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the tagged swipeRefresh in slot 1, and nine id'd views in slots 2 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentDomeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; coordinatorLayout is slot 0, the root
        // itself, and swipeRefresh is slot 1.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Both views carried binding tags that mapBindings used to find them; the tags are cleared
        // once the views are captured.
        this.coordinatorLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which no variable uses, so it only forces a full rebind; it falls
                // inside the 0x7 mask, so executeBindings reads the view model again.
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
            this.mViewModel = (net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeViewModel) variable;
            synchronized(this) {
                // Flag 1 marks the view model as changed so the next executeBindings re-reads its
                // LiveData and moves the observer to the new instance.
                mDirtyFlags |= 0x2L;
            }
            // Notifies listeners of property 14, then schedules the rebind instead of running it
            // immediately.
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            // Any other id stores nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the refreshing LiveData registered in executeBindings; no other slot is
            // handled, so those return false.
            case 0 :
                return onRefreshingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks flag 0 and returns true, which makes the binding schedule a rebind
                    // that reads the new LiveData value.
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
            // Snapshot and clear under the lock so flags set while this rebind runs are kept for
            // the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so a LiveData emission, a new view model or a plain
        // invalidate all lead to re-reading the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    viewModelIsRefreshing = viewModel.getLdIsRefreshing();
                }
                // Moves observer slot 0 to the current LiveData and drops the previous one; with
                // null, observation stops. LiveData is only observed while a lifecycle owner is
                // set on the binding.
                updateLiveDataRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns null into false, so a missing view model hides the spinner:
            // viewModel null gives viewModelIsRefreshing null, value null, and
            // setRefreshing(false).
            this.swipeRefresh.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue));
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
