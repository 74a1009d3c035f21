/*
 * Concrete binding for the brand ad layout. It locates each view once through mapBindings and
 * hands the views to the parent constructor by array slot. It keeps a dirty-flag word that is
 * guarded by the instance lock. The layout has no variables or expressions, so a rebind only
 * clears the flags, and invalidateAll and hasPendingBindings keep that word consistent for the
 * library's scheduling.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rd.PageIndicatorView;

import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager;

import x.ResourceColors;

public class SomeCommonGoodsBrandAdBindingImpl extends SomeCommonGoodsBrandAdBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is not listed here and holds the
   * root LinearLayout, which is passed on as rootLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceColors.id.clTitle, 1);
    sViewsWithIds.put(ResourceColors.id.vTopLine, 2);
    sViewsWithIds.put(ResourceColors.id.vpMain, 3);
    sViewsWithIds.put(ResourceColors.id.flIndicator, 4);
    sViewsWithIds.put(ResourceColors.id.indicator, 5);
    sViewsWithIds.put(ResourceColors.id.vBottomDivider, 6);
    sViewsWithIds.put(ResourceColors.id.vBottomLine, 7);
  }

  public SomeCommonGoodsBrandAdBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is the slot count, covering indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  /**
   * The slot order must match the parent's parameter order: slot 1 is the ConstraintLayout, slot 0
   * the root, slot 3 the pager. A mismatch either throws ClassCastException or wires the wrong
   * view, since four parameters are plain Views.
   */
  private SomeCommonGoodsBrandAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[4]
        , (PageIndicatorView) bindings[5]
        , (LinearLayout) bindings[0]
        , (View) bindings[6]
        , (View) bindings[7]
        , (View) bindings[2]
        , (LoopingViewPager) bindings[3]
        );
    this.rootLayout.setTag(null);
    // setRootTag links this binding to its root view, and invalidateAll then schedules the first
    // pass.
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

  public boolean setVariable(int variableId, Object variable)  {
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
        // Nothing is bound here, so clearing the word is the whole pass, and hasPendingBindings
        // reports false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
