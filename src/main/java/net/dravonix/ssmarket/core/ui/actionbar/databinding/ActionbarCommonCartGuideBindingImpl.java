/*
 * Concrete binding for actionbar_common_cart_guide. It has no variables and no observed fields, so
 * dirty-flag handling is its only work. mapBindings walks the inflated tree into a 12-slot array
 * using sViewsWithIds, and the constructor gives those slots to the base class. A rebind then just
 * clears mDirtyFlags.
 */
package net.dravonix.ssmarket.core.ui.actionbar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.actionbar.R;

public class ActionbarCommonCartGuideBindingImpl extends ActionbarCommonCartGuideBinding {

  /**
   * Null because the layout contains no include tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, and the
   * eleven ids fill slots 1 to 11.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.llActionBarContainer, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvSubTitle, 3);
    sViewsWithIds.put(R.id.tvGuide, 4);
    sViewsWithIds.put(R.id.ivHome, 5);
    sViewsWithIds.put(R.id.clCart, 6);
    sViewsWithIds.put(R.id.guidelineH, 7);
    sViewsWithIds.put(R.id.ivCart, 8);
    sViewsWithIds.put(R.id.tvCartCount, 9);
    sViewsWithIds.put(R.id.ivUnderLine, 10);
    sViewsWithIds.put(R.id.tvEngineerMode, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActionbarCommonCartGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root plus the eleven id views, and matches the highest slot used, 11, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActionbarCommonCartGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields because nothing observable is bound. Each slot is cast to the type declared
    // for that view in the base class, for example slot 4 to AppCompatTextView for tvGuide.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root ConstraintLayout. Its "layout/..._0" tag was checked by the mapper and is
    // cleared here, so view tags are free for the app.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root as belonging to this binding so the library can find the binding from the
    // view later.
    setRootTag(root);
    // Queues the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses. Any non-zero value makes hasPendingBindings
        // report true.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now, so several invalidations share one
    // pass.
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
      // The value is not stored and true is returned for every id.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change requires a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all that is done, because there are no expressions to evaluate. After
    // this, hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
