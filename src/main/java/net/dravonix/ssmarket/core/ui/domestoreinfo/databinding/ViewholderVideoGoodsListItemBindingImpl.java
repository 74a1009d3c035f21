/*
 * Builds the concrete video goods list item binding: mapBindings fills a 13-slot array from the
 * inflated tree, where slot 0 is the CardView root and slots 1 to 12 come from the id table in the
 * static block. The constructor passes those slots to the parent's view fields, stores the binding
 * on the root and marks it dirty. The layout declares no variables or expressions, so the dirty
 * flag only records whether a rebind is pending. invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.domestoreinfo.R;

public class ViewholderVideoGoodsListItemBindingImpl extends ViewholderVideoGoodsListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot order differs from the parent
    // constructor's argument order, for example ivCheck is slot 11 but the third view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clVideoContainer, 1);
    sViewsWithIds.put(R.id.exoPlayerView, 2);
    sViewsWithIds.put(R.id.ivGoods, 3);
    sViewsWithIds.put(R.id.ivZzimStar, 4);
    sViewsWithIds.put(R.id.ivRect, 5);
    sViewsWithIds.put(R.id.tvGoodsName, 6);
    sViewsWithIds.put(R.id.tvPrice, 7);
    sViewsWithIds.put(R.id.ivMembershipIcon, 8);
    sViewsWithIds.put(R.id.ivVideoIcon, 9);
    sViewsWithIds.put(R.id.tvSoldOut, 10);
    sViewsWithIds.put(R.id.ivCheck, 11);
    sViewsWithIds.put(R.id.tvDebug, 12);
  }
  // views
  @NonNull
  private final CardView mboundView0;

  public ViewholderVideoGoodsListItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots are the root at index 0 plus the twelve views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ViewholderVideoGoodsListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched; each cast must match the
    // view type declared in the layout for that slot.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on root, which is how the
    // binding is later found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the binding in the dirty state and schedules its first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1L is the single flag bit; any non-zero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The field starts as all ones, so a binding reports pending work until executeBindings has
      // run once.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every variableId, including ids this layout does not declare.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there are no expressions to write into the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
