package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

/**
 * No bound expressions exist; the dirty bits record the three included tiles' changes and one
 * pending pass.
 */
public class SomeHomePage1BrandAdItemBindingImpl extends SomeHomePage1BrandAdItemBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  static {
    // The three tiles are included under the root (index 0) and take indexes 1 to 3.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"some_home_page1_brand_ad_big_item", "some_home_page1_brand_ad_small_item",
            "some_home_page1_brand_ad_small_item"},
        new int[] {1, 2, 3},
        new int[] {R.layout.some_home_page1_brand_ad_big_item,
            R.layout.some_home_page1_brand_ad_small_item,
            R.layout.some_home_page1_brand_ad_small_item});
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SomeHomePage1BrandAdItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SomeHomePage1BrandAdItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (SomeHomePage1BrandAdBigItemBinding) bindings[1]
        , (SomeHomePage1BrandAdSmallItemBinding) bindings[2]
        , (SomeHomePage1BrandAdSmallItemBinding) bindings[3]
        );
    setContainedBinding(this.icItemBig);
    setContainedBinding(this.icItemSmall1);
    setContainedBinding(this.icItemSmall2);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    icItemBig.invalidateAll();
    icItemSmall1.invalidateAll();
    icItemSmall2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return icItemBig.hasPendingBindings() || icItemSmall1.hasPendingBindings()
        || icItemSmall2.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    icItemBig.setLifecycleOwner(lifecycleOwner);
    icItemSmall1.setLifecycleOwner(lifecycleOwner);
    icItemSmall2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Unknown variables are reported as set and then ignored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local fields 0 to 2 are the included tiles; any change of theirs marks that tile dirty.
    if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(icItemBig);
    executeBindingsOn(icItemSmall1);
    executeBindingsOn(icItemSmall2);
  }
}
