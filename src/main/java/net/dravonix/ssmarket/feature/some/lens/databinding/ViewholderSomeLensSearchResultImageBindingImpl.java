/*
 * Concrete binding for the image layout: construction maps the ConstraintLayout root and the
 * ivImage view into an array, hands the image view to the parent, tags the root and marks the
 * binding dirty; executeBindings then only clears that mark, as nothing is bound by expression.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.component.ImageSearchResultImageView;

import net.dravonix.ssmarket.R;
public class ViewholderSomeLensSearchResultImageBindingImpl extends ViewholderSomeLensSearchResultImageBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivImage, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewholderSomeLensSearchResultImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 covers the root plus the one id-mapped view, so bindings[1] is the image view and
    // bindings[0] the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ViewholderSomeLensSearchResultImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageSearchResultImageView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set and a rebind requested, so hasPendingBindings is true until
    // executeBindings runs.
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
