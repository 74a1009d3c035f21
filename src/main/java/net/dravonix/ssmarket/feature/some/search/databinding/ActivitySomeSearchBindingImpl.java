/*
 * Concrete binding for the search layout. The constructor maps 28 slots and passes them to the
 * base class: slot 0 is the swipe refresh root, slot 1 is the container that includes the recent
 * input layout, slot 2 is that layout's binding, and slots 3 to 27 are the views with ids. It then
 * marks everything dirty. The only live binding links the view model's refreshing live data to the
 * spinner: setVariable stores the model, onFieldChange sets dirty bits, and executeBindings
 * applies the value and then rebinds the included layout.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.R;
import net.dravonix.ssmarket.core.ui.recent_input.databinding.RecentInputEdittextOutterV2Binding;
import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;


public class ActivitySomeSearchBindingImpl extends ActivitySomeSearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 28 is the total slot count. setIncludes says the view in slot 1 holds the
    // recent_input_edittext_outter_v2 layout, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(1, new String[]{"recent_input_edittext_outter_v2"}, new int[]{2}, new int[] {R.layout.recent_input_edittext_outter_v2});
    // These entries fix slot numbers 3 to 27, and the constructor's casts depend on them, so
    // changing a number here means changing the matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.clAllGoods, 3);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivAllGoods, 4);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvAllGoods, 5);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.clTradeGoods, 6);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivTradeGoods, 7);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvTradeGoods, 8);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.clStoreSearch, 9);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivStoreSearch, 10);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvStoreSearch, 11);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.llSearchRecomment, 12);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.rvMain, 13);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.llSearchStore, 14);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.rlSelectBuildingName, 15);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvSelectBuildingName, 16);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivArrowSelectBuildingName, 17);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.rlSelectFloor, 18);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvSelectFloor, 19);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivArrowSelectFloor, 20);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.rlSelectRoom, 21);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvSelectRoom, 22);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivArrowSelectRoom, 23);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvSearch, 24);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.flRecentSearchContainer1, 25);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.flRecentSearchContainer2, 26);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.flRecentSearchContainer3, 27);
  }

  /**
   * Bit 0x1 marks a change in the refreshing live data, 0x2 a change reported by the included
   * binding, 0x4 a new view model, and 0x8 a full invalidation. The constructor's invalidateAll
   * replaces the starting value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivitySomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, 
        sViewsWithIds));
  }
  private ActivitySomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, 
      Object[] bindings) {
    // Each cast picks a slot by number. For example, rvMain comes from slot 13 because its id was
    // put at 13 above, and swipeRefreshLayout takes slot 0, the root.
    super(bindingComponent, root, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[9], 
        (ConstraintLayout) bindings[6], (FrameLayout) bindings[25], (FrameLayout) bindings[26], 
        (FrameLayout) bindings[27], (FrameLayout) bindings[1], (RecentInputEdittextOutterV2Binding
        ) bindings[2], (ImageView) bindings[4], (ImageView) bindings[17], (ImageView) bindings[20],
         (ImageView) bindings[23], (ImageView) bindings[10], (ImageView) bindings[7], (LinearLayout
        ) bindings[12], (LinearLayout) bindings[14], (RelativeLayout) bindings[15], (RelativeLayout
        ) bindings[18], (RelativeLayout) bindings[21], (RecyclerView) bindings[13], 
        (SwipeRefreshLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[24], 
        (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[22], (TextView) 
        bindings[11], (TextView) bindings[8]);
    // These calls clear the tags left on the container and root views after mapBindings used them.
    // setContainedBinding makes this binding the parent of the included one.
    this.recentInputContainer.setTag(null);
    setContainedBinding(this.recentInputEdittextOutter);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls inside the 0xd mask, so the next executeBindings reads the refreshing value
      // again. The included binding is invalidated as well because it keeps its own flags.
      mDirtyFlags = 0x8L;
    }
    recentInputEdittextOutter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, because executeBindings runs it
    // through executeBindingsOn.
    if (recentInputEdittextOutter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 is the id of the view model binding variable
    if (17 == variableId) {
      // The variable is cast without a check, so an object of another type throws
      // ClassCastException. Any other id makes the method return false.
      this.mViewModel = (SomeSearchViewModel) variable;
      synchronized(this) {
        // 0x4 falls inside the 0xd mask, so the next pass reads the new model's live data and
        // moves the observer over to it.
        mDirtyFlags |= 0x4L;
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed on so the included binding can observe live data with the same owner.
    recentInputEdittextOutter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the refreshing live data registered in executeBindings, and field 1 is the
    // included binding. These are the two observers reserved by the base constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLdIsRefreshing((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeRecentInputEdittextOutter((RecentInputEdittextOutterV2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLdIsRefreshing(LiveData<Boolean> ViewModelLdIsRefreshing,
      int fieldId) {
    // Only field id 0 counts as a change. Returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecentInputEdittextOutter(
      RecentInputEdittextOutterV2Binding RecentInputEdittextOutter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x2 lies outside the 0xd mask, so a change in the included binding never touches the
        // spinner and only the included binding's own pass does work.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so changes that arrive during this pass set
    // fresh bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelLdIsRefreshingGetValue = null;
    SomeSearchViewModel viewModel = mViewModel;
    boolean viewModelLdIsRefreshingGetValueUnbox = false;
    LiveData<Boolean> viewModelLdIsRefreshing = null;

    if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.ldIsRefreshing
                    viewModelLdIsRefreshing = (viewModel != null) ? viewModel.getLdIsRefreshing() : null;
            // When no view model is set, the null live data passed here drops the observer on slot
            // 0 that a previous model had.
            updateLiveDataRegistration(0, viewModelLdIsRefreshing);


            if (viewModelLdIsRefreshing != null) {
                        // read viewModel.ldIsRefreshing.getValue()
                        viewModelLdIsRefreshingGetValue = viewModelLdIsRefreshing.getValue();
                    }


                    // read safeUnbox(viewModel.ldIsRefreshing.getValue())
                    viewModelLdIsRefreshingGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdIsRefreshingGetValue);
        }
    if ((dirtyFlags & 0xdL) != 0) {

        // safeUnbox turns a missing model or a null value into false, which stops the spinner. A
        // value of true keeps it spinning.
        this.swipeRefreshLayout.setRefreshing(viewModelLdIsRefreshingGetValueUnbox);
    }
    // Runs the included binding's pending work on every pass, after this binding's own work and
    // whatever the flags are.
    executeBindingsOn(recentInputEdittextOutter);
  }
}
