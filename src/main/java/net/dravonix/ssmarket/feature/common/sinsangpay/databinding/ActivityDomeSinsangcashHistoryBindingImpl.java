/*
 * Implements the history-screen binding: it maps the inflated views into the parent's fields and
 * keeps the swipe container's refreshing state in step with the view model. Three dirty bits
 * record what changed. Bit 0x1 is the observed refreshing value, 0x2 is a new view model, and 0x4
 * is a full invalidation. setVariable and onFieldChange set bits and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them under the lock, re-registers the
 * observer and pushes the current value into setRefreshing.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import x.AppResources;
public class ActivityDomeSinsangcashHistoryBindingImpl extends ActivityDomeSinsangcashHistoryBinding {

    /**
     * Maps view ids to slots in the bindings array: rvMain goes to slot 2 and cvFilterBar to slot
     * 3. Slots 0 and 1 are filled from the layout's own tags, and the private constructor reads
     * them as the frame layout and the swipe container.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.ViewIds.rvMain, 2);
        viewIdMap.put(AppResources.ViewIds.cvFilterBar, 3);
    }

    public ActivityDomeSinsangcashHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the four views the parent constructor expects, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ActivityDomeSinsangcashHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the tags used to locate these views while mapping, so the views' tags are free
        // for other use.
        this.frameLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, marking only the full-invalidation bit. That bit falls
                // inside the 0x7 mask, so the next executeBindings runs every step.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id returns false and leaves the flags
        // unchanged.
        if (17 == variableId) {
            this.viewModel = (net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history.DomeSinsangCashHistoryViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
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
            case 0 :
                return onLdIsRefreshingChanged((x.TJ<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLdIsRefreshingChanged(x.TJ<java.lang.Boolean> ldIsRefreshing, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks bit 0x1. Other field ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and zeroing them inside the lock means a change that arrives during
            // the bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean ldIsRefreshingGet = false;
        net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history.DomeSinsangCashHistoryViewModel viewModel = this.viewModel;
        x.TJ<java.lang.Boolean> ldIsRefreshing = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    ldIsRefreshing = viewModel.getLdIsRefreshing();
                }
                // Re-registers slot 0 against the model's current refreshing value. With a null
                // view model it passes null, which drops the old registration, and setRefreshing
                // then receives false.
                updateLiveDataRegistration(0, ldIsRefreshing);


                // When the value is null, ldIsRefreshingGet stays false, and safeUnbox also maps a
                // null Boolean to false. Example: a new model whose value is still unset leaves
                // the spinner off.
                if (ldIsRefreshing != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    ldIsRefreshingGet = ViewDataBinding.safeUnbox(ldIsRefreshing.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied whenever any of the three bits was set, so a new model, a changed value or a
            // full invalidation each push the current flag to the swipe container.
            this.swipeRefreshLayout.setRefreshing(ldIsRefreshingGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsRefreshing
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
