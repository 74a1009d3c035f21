/*
 * Concrete binding for the tracking-info bottom sheet. At construction it asks the data binding
 * runtime to walk the inflated tree once, collects each view into the array slot its id is mapped
 * to in a static table, and passes the views to the parent constructor. It binds no variables and
 * observes nothing, so its dirty flags only record that a rebind was requested, and they are
 * cleared when the bindings execute.
 */
package net.dravonix.ssmarket.feature.some.trackinginfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.network.TrackingInfoResources;

public class FragmentTrackingInfoBottomSheetBindingImpl extends FragmentTrackingInfoBottomSheetBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to a slot in the bindings array. Slot 0 is held by the root LinearLayout,
    // so the ids start at 1 and mapBindings is asked for 10 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(TrackingInfoResources.TrackingInfoIds.llTop, 1);
    sViewsWithIds.put(TrackingInfoResources.TrackingInfoIds.tvTitle, 2);
    sViewsWithIds.put(TrackingInfoResources.TrackingInfoIds.ivClose, 3);
    sViewsWithIds.put(TrackingInfoResources.TrackingInfoIds.clTop, 4);
    sViewsWithIds.put(TrackingInfoResources.TrackingInfoIds.rvMain, 5);
    sViewsWithIds.put(TrackingInfoResources.TrackingInfoIds.clBottom, 6);
    sViewsWithIds.put(TrackingInfoResources.TrackingInfoIds.tvBaseLine, 7);
    sViewsWithIds.put(TrackingInfoResources.TrackingInfoIds.ivEllipse, 8);
    sViewsWithIds.put(TrackingInfoResources.TrackingInfoIds.tvInfo, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentTrackingInfoBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 10 views, indexed by the slots registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentTrackingInfoBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot registered for that id. For example, clBottom was put at 6, so
    // bindings[6] is the ConstraintLayout. Changing a slot number in the static block means
    // changing the matching index here.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag, and setRootTag then associates this binding with the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, because there are no variables that would need flags of their
        // own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero flags mean invalidateAll has run but executeBindings has not yet cleared them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted even though nothing is stored and no view changes.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change notification is declined.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole binding pass, and no view property is set.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
