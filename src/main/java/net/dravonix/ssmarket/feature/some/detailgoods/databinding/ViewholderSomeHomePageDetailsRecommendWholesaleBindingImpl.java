/*
 * Concrete binding for the recommended-wholesale layout. The public constructor uses mapBindings
 * to collect the root and the seven views with ids into an array. It passes them to the parent
 * constructor, then tags the root and schedules a first pass. mDirtyFlags is the only state and is
 * guarded by synchronizing on this: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view, because the layout declares no variables.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.HomePageDetailsResources;

public class ViewholderSomeHomePageDetailsRecommendWholesaleBindingImpl extends ViewholderSomeHomePageDetailsRecommendWholesaleBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array; slot 0 is reserved for the root, so
        // these indices run from 1 to 7.
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.clSubContainer, 1);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.llCaption, 2);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.nshMain, 3);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.rvHMain, 4);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.rlMessage, 5);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.spinKit, 6);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.tvMessage, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ViewholderSomeHomePageDetailsRecommendWholesaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is one root slot plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewholderSomeHomePageDetailsRecommendWholesaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not parameter order: rlMessage comes from slot 5 and
        // rvHMain from slot 4, matching the map above, so reordering either side would swap the
        // views.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then tagging it with this binding lets a later lookup on the
        // root view find this instance.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
