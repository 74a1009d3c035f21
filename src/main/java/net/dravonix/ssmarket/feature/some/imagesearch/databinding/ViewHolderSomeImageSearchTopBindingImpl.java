/*
 * Copies the fields of a NamedValue2 into the image, description and count views of the image
 * search top item. Setting the item sets a bit in mDirtyFlags, as does invalidateAll, and both
 * request a rebind. executeBindings later reads and clears those bits under the lock. If bit 0 or
 * bit 1 was set, it writes the item's values through binding adapters. A null item still rebinds,
 * passing a null image URL and description and a count of 0.
 */
package net.dravonix.ssmarket.feature.some.imagesearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.dravonix.ssmarket.core.ui.image.util.BindingAdapterImage;

import app.network.BindingAdapters;
import app.network.NamedValue2;
import app.network.SomeHomeItemResIds;

public class ViewHolderSomeImageSearchTopBindingImpl extends ViewHolderSomeImageSearchTopBinding  {

  /**
   * Maps the views that have ids but no binding expressions to their slots in the bindings array.
   * Slots 1 to 3 are found through layout tags instead, and slot 0 is the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvSimilarGoodsCountTitle, 4);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvRecommendTitle, 5);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivPlus, 6);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvRecommendDescription, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewHolderSomeImageSearchTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array: one slot for each indexed view, from 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ViewHolderSomeImageSearchTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that mapBindings used to locate the bound views, which frees the views'
    // tags.
    this.ivGoods.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDescription.setTag(null);
    this.tvSimilarGoodsCount.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the views are filled once even if no item is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops a pending item bit. This does no harm, because bit
        // 1 alone already passes the 0x3 check in executeBindings.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 8 is the variable id of the bound item
    if (8 == variableId) {
      // Passing an object that is not a NamedValue2 throws ClassCastException. Any other id
      // returns false, which tells the caller this binding ignores that variable.
      setNamedValue((NamedValue2) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setNamedValue(@Nullable NamedValue2 NamedValue) {
    this.mNamedValue = NamedValue;
    synchronized(this) {
      // The bit is set before the rebind is requested so that executeBindings sees the change. For
      // example, flags of 0x0 become 0x1, and 0x1 & 0x3 is nonzero.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a concurrent setNamedValue leaves its bit for the
    // next pass instead of losing it.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String namedValueDescription = null;
    java.lang.String namedValueImageUrl = null;
    int namedValueSimilarGoodsCount = 0;
    NamedValue2 namedValue = mNamedValue;

    if ((dirtyFlags & 0x3L) != 0) {
            if (namedValue != null) {
                namedValueImageUrl = namedValue.imageUrl;
                namedValueSimilarGoodsCount = namedValue.similarGoodsCount;
                namedValueDescription = namedValue.description;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Each view is written whenever bit 0 or bit 1 was set. The count is boxed because
        // setNumberText takes an Integer.
        BindingAdapterImage.bindGoodsImageSquare(this.ivGoods, namedValueImageUrl, 70, 4);
        TextViewBindingAdapter.setText(this.tvDescription, namedValueDescription);
        BindingAdapters.setNumberText(this.tvSimilarGoodsCount, java.lang.Integer.valueOf(namedValueSimilarGoodsCount));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): namedValue
      flag 1 (0x2L): null
    flag mapping end*/
}
