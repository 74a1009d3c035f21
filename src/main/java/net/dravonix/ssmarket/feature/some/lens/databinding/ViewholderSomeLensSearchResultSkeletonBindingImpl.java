/*
 * Concrete binding for the skeleton layout: it collects the ConstraintLayout root and two
 * SkeletonViews by id, gives the two views to the parent, tags the root and marks itself dirty;
 * running the bindings just clears that mark, since nothing is bound by expression.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.component.SkeletonView;

import net.dravonix.ssmarket.R;
public class ViewholderSomeLensSearchResultSkeletonBindingImpl extends ViewholderSomeLensSearchResultSkeletonBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.skThumbnail, 1);
    sViewsWithIds.put(R.id.skInfo, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewholderSomeLensSearchResultSkeletonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 3: the root plus two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ViewholderSomeLensSearchResultSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (SkeletonView) bindings[2]
        , (SkeletonView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
