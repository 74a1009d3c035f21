/*
 * Concrete binding for the recommended-title layout that finds its views by id and holds no
 * variables or observed fields. The constructor maps the view tree once into three slots, passes
 * the two text views up to the base class and then marks everything dirty. executeBindings only
 * clears that dirty state, because nothing here is bound to data.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.SearchResultResources;

public class ViewholderSomeIntegratedSearchResultRecommendedTitleBindingImpl extends ViewholderSomeIntegratedSearchResultRecommendedTitleBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so every bit reads dirty until the first executeBindings sets it to zero.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers must match the indices read in the private constructor: tvUserId is in slot 1
    // and tvCaption in slot 2, with the root frame in slot 0.
    sViewsWithIds.put(SearchResultResources.Ids.tvUserId, 1);
    sViewsWithIds.put(SearchResultResources.Ids.tvCaption, 2);
  }

  public ViewholderSomeIntegratedSearchResultRecommendedTitleBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ViewholderSomeIntegratedSearchResultRecommendedTitleBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root,
        (TextView) bindings[2],
        (TextView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that the mapping step read from the root frame layout.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
