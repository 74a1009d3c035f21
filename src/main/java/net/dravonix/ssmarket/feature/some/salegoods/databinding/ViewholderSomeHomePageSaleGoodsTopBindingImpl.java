package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;

/** Slot 0 is the root; the views with ids take the slots after it. Nothing is bound to data. */
public class ViewholderSomeHomePageSaleGoodsTopBindingImpl extends ViewholderSomeHomePageSaleGoodsTopBinding {
  private static final SparseIntArray VIEW_INDICES = new SparseIntArray();

  static {
    VIEW_INDICES.put(R.id.composeViewHashTag, 1);
    VIEW_INDICES.put(R.id.ivSaleBanner, 2);
    VIEW_INDICES.put(R.id.ivTopImage, 3);
    VIEW_INDICES.put(R.id.lottieTopBanner, 4);
  }

  public ViewholderSomeHomePageSaleGoodsTopBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_INDICES));
  }

  private ViewholderSomeHomePageSaleGoodsTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.compose.ui.platform.ComposeView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private long dirtyFlags = 0xffffffffffffffffL;
}
