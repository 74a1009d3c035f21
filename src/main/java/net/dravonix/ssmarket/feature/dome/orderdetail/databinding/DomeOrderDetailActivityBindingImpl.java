/*
 * Drives visibility on the order-detail screen from a view model. Bits in mDirtyFlags record what
 * changed: 0x1 for the second-visible LiveData, 0x2 for the step LiveData, 0x4 for a new view
 * model and 0x8 for a full invalidate. setVariable and the LiveData callbacks set bits and request
 * a rebind; executeBindings takes and clears them, re-reading only what the set bits cover. The
 * step chooses among clOne and the three Compose hosts, while clTwo shows only when the order list
 * has more than one entry and second-visible is true.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;

import net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager;
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailAViewModel;

import app.network.BindingAdapters;
import app.network.DomeOrderDetailResourceIds;

public class DomeOrderDetailActivityBindingImpl extends DomeOrderDetailActivityBinding {

    /**
     * Views found by id land in slots 6 to 12; slots 1 to 5 and the root in slot 0 have no entry
     * here, so mapBindings finds them by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.coordinatorlayout, 6);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.appbar, 7);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.toolbar, 8);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.pager, 9);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.lavFingerAnim, 10);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.glDivider, 11);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvGuideInfo, 12);
    }

    private long mDirtyFlags = -1L;

    /**
     * The root FrameLayout from slot 0, kept here because the parent class has no field for it.
     */
    private final FrameLayout mboundView0;

    public DomeOrderDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DomeOrderDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root,
            // 0
            (AppBarLayout)bindings[7],
            // 1
            (ConstraintLayout)bindings[2],
            // 2
            (ConstraintLayout)bindings[1],
            // 3
            (CoordinatorLayout)bindings[6],
            // 4
            (ComposeView)bindings[3],
            // 5
            (ComposeView)bindings[4],
            // 6
            (ComposeView)bindings[5],
            // 7
            (Guideline)bindings[11],
            // 8
            (LottieAnimationView)bindings[10],
            // 9
            (CustomViewPager)bindings[9],
            // 10
            (Toolbar)bindings[8],
            // 11
            (TextView)bindings[12]
        );
        // Clears the binding tags on the views that mapBindings located by tag, now that fields
        // hold them.
        this.clOne.setTag(null);
        this.clTwo.setTag(null);
        this.composeOne.setTag(null);
        this.composeTwo.setTag(null);
        this.composeThree.setTag(null);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone falls in both masks 0xd and 0xe, so the next pass recomputes every
            // visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 14 is the binding variable id of viewModel
        if (14 == variableId) {
            this.viewModel = (DomeOrderDetailAViewModel)variable;
            synchronized (this) {
                // 0x4 falls in both 0xd and 0xe, so a new view model recomputes every value;
                // executeBindings reads it from the field, not from this argument.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        return false;
    }

    private boolean onSecondVisibleChanged(@NonNull LiveData<Boolean> secondVisible, int fieldId) {
        // A LiveData value change arrives with fieldId 0; any other id returns false, so no rebind
        // is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onStepChanged(@NonNull LiveData<Integer> step, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // second-visible, 1 for step.
        switch (localFieldId) {
            case 0: {
                return onSecondVisibleChanged((LiveData<Boolean>)object, fieldId);
            }
            case 1: {
                return onStepChanged((LiveData<Integer>)object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DomeOrderDetailAViewModel viewModel = this.viewModel;
        boolean clTwoVisible = false;
        boolean viewModelItemListSizeGt1 = false;
        boolean viewModelSecondVisible = false;
        boolean viewModelStepGe0 = false;
        boolean viewModelStepInt0 = false;
        boolean viewModelStepInt1 = false;
        boolean viewModelStepInt2 = false;
        boolean viewModelStepInt3 = false;
        AbstractCollection<?> viewModelItemList = null;
        LiveData<Integer> viewModelStep = null;
        LiveData<Boolean> viewModelSecondVisibleData = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means invalidate, a new view model or a second-visible change; the order list
            // size is re-read only in these cases, because the list itself is not observed.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.getItemList()
                    if (viewModel != null) {
                        viewModelItemList = viewModel.getOrderList();
                    }

                    // read viewModel.getItemList().size() > 1
                    viewModelItemListSizeGt1 = viewModelItemList != null && viewModelItemList.size() > 1;
                // For example, a list of 3 entries sets 0x20, so isShowing is read below; a list
                // of 1 entry or none sets 0x10, and clTwoVisible stays false without reading it.
                if((dirtyFlags & 0xdL) != 0) {
                    // 0x20 marks that the second-visible flag has to be read below
                    if(viewModelItemListSizeGt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

            if((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.getStep()
                    if (viewModel != null) {
                        viewModelStep = viewModel.getPage();
                    }
                    // Registers the step LiveData in slot 1, replacing any earlier registration,
                    // so its changes arrive through onStepChanged.
                    updateLiveDataRegistration(1, viewModelStep);

                    // safeUnbox maps a missing LiveData or a null value to 0, so with no step
                    // clOne gets true and clTwo is clickable. A step of 2 passes true only to
                    // composeTwo of the four, and -1 passes false to all four and leaves clTwo
                    // unclickable.
                    int viewModelStepValue = ViewDataBinding.safeUnbox(viewModelStep != null ? viewModelStep.getValue() : null);
                    viewModelStepInt2 = viewModelStepValue == 2;
                    viewModelStepInt0 = viewModelStepValue == 0;
                    viewModelStepGe0 = viewModelStepValue >= 0;
                    viewModelStepInt3 = viewModelStepValue == 3;
                    viewModelStepInt1 = viewModelStepValue == 1;
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                // read viewModel.getSecondVisible()
                if (viewModel != null) {
                    viewModelSecondVisibleData = viewModel.isShowing();
                }
                // Slot 0 is registered only on this branch, so the second-visible LiveData is
                // first observed after a pass in which the list had more than one entry.
                updateLiveDataRegistration(0, viewModelSecondVisibleData);

                viewModelSecondVisible = ViewDataBinding.safeUnbox(viewModelSecondVisibleData != null ? viewModelSecondVisibleData.getValue() : null);
        }

        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.getItemList().size() > 1 ? viewModel.getSecondVisible() : false
                clTwoVisible = ((viewModelItemListSizeGt1) ? (viewModelSecondVisible) : (false));
        }
        // A step change on its own (0x2) reaches this block but not the clTwo visibility below,
        // which keeps its last value.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisible(this.clOne, viewModelStepInt0);
            this.clTwo.setClickable(viewModelStepGe0);
            BindingAdapters.setVisible(this.composeOne, viewModelStepInt1);
            BindingAdapters.setVisible(this.composeTwo, viewModelStepInt2);
            BindingAdapters.setVisible(this.composeThree, viewModelStepInt3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisible(this.clTwo, clTwoVisible);
        }
    }
}
