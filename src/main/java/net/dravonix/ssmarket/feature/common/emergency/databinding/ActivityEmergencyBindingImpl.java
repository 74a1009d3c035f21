/*
 * Concrete binding for activity_emergency. mapBindings finds the root FrameLayout and the WebView,
 * and the WebView is passed to the base class. The layout declares no variables or observed
 * fields, so setVariable, onFieldChange and executeBindings do no binding work; only mDirtyFlags
 * is set and cleared while holding the lock on this.
 */
package net.dravonix.ssmarket.feature.common.emergency.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds8;

public class ActivityEmergencyBindingImpl extends ActivityEmergencyBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts the WebView at slot 1 of the bindings array, since slot 0 holds the root.
    sViewsWithIds.put(ResourceIds8.WebViewIds.webView, 1);
  }
  // views
  private final FrameLayout mboundView0;

  public ActivityEmergencyBindingImpl(DataBindingComponent bindingComponent, 
      View root) {
    // Two slots: slot 0 for the root FrameLayout and slot 1 for the WebView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ActivityEmergencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] 
      bindings) {
    super(bindingComponent, root
        , (WebView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the layout tag on the root view; setRootTag then stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single pending bit, so hasPendingBindings reports true until executeBindings clears
        // it.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any id and value without storing them.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the flags under one lock, so a concurrent invalidateAll is not lost
      // between the two steps.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
