/*
 * Keeps the swipe refresh indicator in step with the view model's refreshing LiveData. Setting the
 * view model, or a change in that LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then reads the model, registers its LiveData in observer slot 0 and passes the
 * current value to setRefreshing. The flags are read and cleared together under the instance lock,
 * so a change recorded after that stays pending for the next pass.
 */
package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel;

import net.dravonix.ssmarket.R;
public class SomeOrderAlarmTalkFragmentBindingImpl extends SomeOrderAlarmTalkFragmentBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only rvMain needs an id. The root SwipeRefreshLayout takes index 0 of the bindings array
        // and rvMain takes index 1.
        sViewsWithIds.put(R.id.rvMain, 1);
    }

    public SomeOrderAlarmTalkFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SomeOrderAlarmTalkFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no source in the flag mapping and only forces a full pass. It falls
                // inside the 0x7 test, so the model is read even before one is set.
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
        // 14 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (14 == variableId) {
            setViewModel((SomeOrderAlarmTalkFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SomeOrderAlarmTalkFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x1 from a LiveData change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLdIsRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLdIsRefreshing(LiveData<Boolean> LdIsRefreshing, int fieldId) {
        // Only fieldId 0 counts. Then bit 0x1 is set and true is returned, so the caller requests
        // a rebind.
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
        LiveData<Boolean> ldIsRefreshing = null;
        Boolean ldIsRefreshingGetValue = null;
        BaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.ldIsRefreshing
                ldIsRefreshing = viewModel.getLdIsRefreshing();
            }
            // Registering a null LiveData drops the observer on a previous model's LiveData. After
            // setViewModel(null), the old one no longer triggers passes.
            updateLiveDataRegistration(0, ldIsRefreshing);

            if (ldIsRefreshing != null) {
                // read viewModel.ldIsRefreshing.getValue()
                ldIsRefreshingGetValue = ldIsRefreshing.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns null, whether from a missing model, LiveData or value, into false,
            // so the indicator is hidden rather than failing on unboxing.
            this.swipeRefresh.setRefreshing(ViewDataBinding.safeUnbox(ldIsRefreshingGetValue));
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
