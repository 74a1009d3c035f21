/*
 * Concrete binding for the search item layout. mapBindings fills a 4-slot array, with the root at
 * slot 0 and tvRank, tvName and ivTopLine at slots 1 to 3 as the static table lists them. The
 * constructor passes these to the parent in its own field order. The dirty flag then only records
 * whether a rebind is owed, and executeBindings clears it without changing any view.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



public class SomeSearchActivityItemBindingImpl extends SomeSearchActivityItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers that the constructor reads back; for example tvName comes from slot 2.
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvRank, 1);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvName, 2);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivTopLine, 3);
  }

  private long mDirtyFlags = -1L;

  public SomeSearchActivityItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 covers the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SomeSearchActivityItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root goes straight from slot 0 into the parent's rootLayout field, so this class
    // declares no root field of its own.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // This line reads the parent's rootLayout, so it must run after super has assigned it.
    // setRootTag then attaches this binding to the root.
    this.rootLayout.setTag(null);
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
    // Any nonzero flag, including the initial -1, means a rebind is pending.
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
        // With nothing to bind, resetting the flag ends the pass until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
