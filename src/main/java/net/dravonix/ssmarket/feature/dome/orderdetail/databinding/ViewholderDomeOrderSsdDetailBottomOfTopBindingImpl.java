/*
 * Concrete binding for the bottom-of-top layout. On construction it walks the inflated view tree
 * once and gathers six views into an array whose slots are fixed by sViewsWithIds, with the root
 * in slot 0. It passes slots 1 to 5 to the parent and keeps the root, then marks itself dirty and
 * requests a first pass. executeBindings writes nothing to any view and only clears the pending
 * flag, so dirtyFlags tracks whether a rebind is outstanding.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel;

import app.network.DomeOrderDetailResourceIds.ViewIds;

public class ViewholderDomeOrderSsdDetailBottomOfTopBindingImpl extends ViewholderDomeOrderSsdDetailBottomOfTopBinding {

  /**
   * There are no included layouts, so mapBindings has no nested bindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; for example, the view with id vWhite
    // lands in bindings[1].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.vWhite, 1);
    sViewsWithIds.put(ViewIds.vDivider, 2);
    sViewsWithIds.put(ViewIds.llBottom, 3);
    sViewsWithIds.put(ViewIds.flDescription, 4);
    sViewsWithIds.put(ViewIds.ivArrowForDescription, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true from the moment the object
   * exists.
   */
  private long dirtyFlags = -1L;

  public ViewholderDomeOrderSsdDetailBottomOfTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 plus the five id'd views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewholderDomeOrderSsdDetailBottomOfTopBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, ((android.widget.FrameLayout) bindings[4])
        , ((android.widget.ImageView) bindings[5])
        , ((android.widget.LinearLayout) bindings[3])
        , ((android.view.View) bindings[2])
        , ((android.view.View) bindings[1])
        );

    // Slot 0 is filled by mapBindings with the layout root, even though the root has no entry in
    // sViewsWithIds.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout marker tag that mapBindings read to identify this root.
    this.rootLayout.setTag(null);
    // Records this binding on the root view, so a later lookup from the view returns this instance
    // instead of building a new one.
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the view-model variable id. The value is cast, so an object of another type throws
    // ClassCastException.
    if (14 == variableId) {
      DomeOrderDetailSSDViewModel viewModel = (DomeOrderDetailSSDViewModel) variable;
      
      return true;
    }
    else {
      // Any other id returns false, which tells the caller this layout does not declare that
      // variable.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The reset happens under the same lock as invalidateAll, so it cannot interleave with a
      // concurrent invalidation.
      this.dirtyFlags = 0;
    }
  }
}
