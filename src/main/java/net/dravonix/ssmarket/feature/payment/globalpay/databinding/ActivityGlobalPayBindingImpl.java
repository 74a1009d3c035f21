/*
 * Implements the binding by collecting the layout's views into the superclass fields and tracking
 * whether a rebind is pending. The constructor gathers five views through mapBindings, placing
 * each at the slot given by sViewsWithIds. It then marks the binding dirty and requests a rebind.
 * With no variables or observed fields, executeBindings only clears the dirty flag.
 */
package net.dravonix.ssmarket.feature.payment.globalpay.databinding;

import android.view.View;

import app.network.GlobalPayResourceIds;

public class ActivityGlobalPayBindingImpl extends ActivityGlobalPayBinding {

  /**
   * Maps view ids to slots in the array that mapBindings fills; slot 0 holds the root, so ids use
   * 1 to 4 and five slots are requested.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(GlobalPayResourceIds.ViewIds.swipeRefreshLayout, 1);
    sViewsWithIds.put(GlobalPayResourceIds.ViewIds.webView, 2);
    sViewsWithIds.put(GlobalPayResourceIds.ViewIds.clickArea, 3);
    sViewsWithIds.put(GlobalPayResourceIds.ViewIds.cvTooltip, 4);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Pending-binding bits, read and written only while synchronized on this; invalidateAll sets
   * them to 1 and executeBindings clears them to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityGlobalPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityGlobalPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.compose.ui.platform.ComposeView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag so hasPendingBindings returns true until the first executeBindings runs.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any variable id without storing the value.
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
}
