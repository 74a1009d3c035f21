/*
 * Binds a BadgeTag's subtitle to titleText for the colour-image list item layout. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later copies and
 * clears those bits under the lock and applies only the text update they call for.
 */
package net.dravonix.ssmarket.feature.common.imageslide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.network.BadgeTag;
import app.network.ResourceIds12;

public class ViewholderCommonGoodColorImageListItemBindingImpl extends ViewholderCommonGoodColorImageListItemBinding {

  /**
   * Views that have ids but no binding expressions get fixed slots in the bindings array: ivImage
   * at 2, flImage at 3. Slots 0 and 1 hold the root and titleText.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(ResourceIds12.ViewIds.ivImage, 2);
    sViewsWithIds.put(ResourceIds12.ViewIds.flImage, 3);
  }

  public ViewholderCommonGoodColorImageListItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills an array of four slots from the view tree, matching the indices used in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ViewholderCommonGoodColorImageListItemBindingImpl(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (FrameLayout) bindings[3],
      (ImageView) bindings[2], (TextView) bindings[1]);
    // Clearing the layout tags on views with expressions stops later tag checks from matching them
    // again.
    this.root.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 means "everything is dirty"; executeBindings tests mask 3, so either this bit or
        // the item bit triggers the text update.
        mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 8 is the same id setItem passes to notifyPropertyChanged; any other id returns
    // false so the caller knows this binding has no such variable.
    if (8 == variableId) {
      setItem((BadgeTag) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(BadgeTag Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 1 marks only the item as changed; it is OR-ed so a pending full invalidation is kept.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setItem call made during binding sets new bits
    // and is applied on the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BadgeTag item = mItem;
    String app = null;
    boolean dirtyFlagsAny6 = (dirtyFlags & 3L) != 0;

    if (dirtyFlagsAny6) {
      // A null item leaves the text null, so titleText is cleared instead of keeping the previous
      // subtitle.
      app = item != null ? item.getSubTitle() : null;
    }
    if (dirtyFlagsAny6) {
      TextViewBindingAdapter.setText(this.titleText, app);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
