/*
 * Builds the top binding from a root view: mapBindings fills three slots, the constructor casts
 * them into the base fields, and then it tags the root and schedules a rebind. setVariable accepts
 * any id, and executeBindings only clears the dirty flags.
 */
package net.dravonix.ssmarket.feature.dome.top30.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.network.Top30ResourceIds;

public class DomeHomePage2TopBindingImpl extends DomeHomePage2TopBinding  {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // flAutoEnroll goes to slot 1 and flRandomSort to slot 2, and the root fills slot 0.
    sViewsWithIds.put(Top30ResourceIds.id.flAutoEnroll, 1);
    sViewsWithIds.put(Top30ResourceIds.id.flRandomSort, 2);
  }

  public DomeHomePage2TopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: the root and the two frame layouts.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private DomeHomePage2TopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[0]
        );
    // Removes the layout tag from the root before setRootTag attaches this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // One set bit is enough for hasPendingBindings to return true.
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
    // Returns true for every id without keeping the value.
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
        // Clearing the flags is the only work; no view changes.
        mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set, so a rebind is pending from construction.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
