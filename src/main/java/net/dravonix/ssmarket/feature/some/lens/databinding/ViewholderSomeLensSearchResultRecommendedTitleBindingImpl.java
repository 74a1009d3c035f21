/*
 * Concrete binding for the recommended title layout: it maps the ConstraintLayout root and two
 * TextViews into an array by id, passes the TextViews to the parent, tags the root and marks
 * itself dirty, and a rebind only clears that mark since no variables are bound.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;
public class ViewholderSomeLensSearchResultRecommendedTitleBindingImpl extends ViewholderSomeLensSearchResultRecommendedTitleBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvUserId, 1);
    sViewsWithIds.put(R.id.tvCaption, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewholderSomeLensSearchResultRecommendedTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 is the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ViewholderSomeLensSearchResultRecommendedTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (TextView) bindings[1]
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
    // The layout declares no variables, so the value is not kept.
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
