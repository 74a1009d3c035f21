/*
 * Binds the coordination item row, whose root ConstraintLayout holds one included big item and
 * three included small items. Each call fans out to the children: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding first, then on
 * bigItem and smallItem1 to smallItem3 in that order. Field changes in the children come back
 * through onFieldChange, which sets one dirty bit per child.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.dravonix.ssmarket.R;
public class ViewholderSomeTrendCoordiItemBindingImpl extends ViewholderSomeTrendCoordiItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
      // 5 slots: the root at index 0 plus the four includes at indexes 1 to 4.
      sIncludes = new ViewDataBinding.IncludedLayouts(5);
      // The includes sit under index 0, the root. Names, target slots and layout ids line up by
      // position, so the big item lands in slot 1 and the small items in slots 2, 3 and 4.
      sIncludes.setIncludes(0, 
          new String[] {"some_trend_coordi_big_item", "some_trend_coordi_small_item", "some_trend_coordi_small_item", "some_trend_coordi_small_item"},
          new int[] {1, 2, 3, 4},
          new int[] {R.layout.some_trend_coordi_big_item,
              R.layout.some_trend_coordi_small_item, R.layout.some_trend_coordi_small_item, R.layout.some_trend_coordi_small_item});
  }
  private final ConstraintLayout mboundView0;

  public ViewholderSomeTrendCoordiItemBindingImpl(
      DataBindingComponent bindingComponent, View root) {
      // No views are mapped by id alone, so the last argument is null and every child slot comes
      // from sIncludes.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }
  private ViewholderSomeTrendCoordiItemBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
          , (SomeTrendCoordiBigItemBinding) bindings[1]
          , (SomeTrendCoordiSmallItemBinding) bindings[2]
          , (SomeTrendCoordiSmallItemBinding) bindings[3]
          , (SomeTrendCoordiSmallItemBinding) bindings[4]
          );
      // Registering the children as contained bindings routes any rebind a child requests through
      // this binding.
      setContainedBinding(this.bigItem);
      setContainedBinding(this.smallItem1);
      setContainedBinding(this.smallItem2);
      setContainedBinding(this.smallItem3);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Sets the full-rebind bit. Each child is invalidated separately below, so their own
              // flags are set as well.
              mDirtyFlags = 0x10L;
      }
      bigItem.invalidateAll();
      smallItem1.invalidateAll();
      smallItem2.invalidateAll();
      smallItem3.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Checked only after this binding's own flags. The first child with pending work returns
      // true, and the children after it are not asked.
      if (bigItem.hasPendingBindings()) {
          return true;
      }
      if (smallItem1.hasPendingBindings()) {
          return true;
      }
      if (smallItem2.hasPendingBindings()) {
          return true;
      }
      if (smallItem3.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  // No variables are declared in the layout, so none is set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Each child gets the same owner, so the included layouts observe with this row's lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      bigItem.setLifecycleOwner(lifecycleOwner);
      smallItem1.setLifecycleOwner(lifecycleOwner);
      smallItem2.setLifecycleOwner(lifecycleOwner);
      smallItem3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId picks the bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4 and 3 sets 0x8. Any other
      // id returns false and marks nothing.
      switch (localFieldId) {
          case 0 :
              return onSmallItem3Changed((SomeTrendCoordiSmallItemBinding) object, fieldId);
          case 1 :
              return onBigItemChanged((SomeTrendCoordiSmallItemBinding) object, fieldId);
          case 2 :
              return onSmallItem1Changed((SomeTrendCoordiSmallItemBinding) object, fieldId);
          case 3 :
              return onSmallItem2Changed((SomeTrendCoordiBigItemBinding) object, fieldId);
      }
      return false;
  }
  private boolean onSmallItem3Changed(SomeTrendCoordiSmallItemBinding SmallItem3, int fieldId) {
      // Only fieldId 0 sets the bit and returns true. Any other fieldId leaves the flags untouched
      // and returns false.
      switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
      }
      return false;
  }
  private boolean onBigItemChanged(SomeTrendCoordiSmallItemBinding BigItem, int fieldId) {
      switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
      }
      return false;
  }
  private boolean onSmallItem1Changed(SomeTrendCoordiSmallItemBinding SmallItem1, int fieldId) {
      switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
      }
      return false;
  }
  private boolean onSmallItem2Changed(SomeTrendCoordiBigItemBinding SmallItem2, int fieldId) {
      switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
      }
      return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // Flags are cleared under the lock before the children run, so a change reported while
          // they bind sets a fresh bit for the next pass.
          mDirtyFlags = 0;
      }
      // Runs each child's pending bindings in this same pass, starting with the big item and then
      // the small items in order.
      executeBindingsOn(bigItem);
      executeBindingsOn(smallItem1);
      executeBindingsOn(smallItem2);
      executeBindingsOn(smallItem3);
  }
  // dirty flag: 0x1L..0x8L mark changed included bindings, 0x10L a full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
