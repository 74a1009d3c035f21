/*
 * Holds direct references to the nine views of the reorder_some_item_gooditem layout. Instances
 * are created either by inflating that layout or by binding an existing view, and both paths use
 * the default data binding component. The concrete subclass fills the fields from its mapped view
 * slots.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ReorderSomeItemGooditemBinding extends ViewDataBinding {
  public final CheckedTextView ctvSelect;

  public final FrameLayout flGoodItem;

  public final ImageView ivImage;

  public final TextView tvDebug;

  public final TextView tvFolderName;

  public final TextView tvGoodName;

  public final TextView tvGoodPrice;

  public final TextView tvMask;

  public final View vDisabledClickMask;

  /**
   * The 0 passed on is the count of observed local fields, so no view here is driven by observable
   * data. The subclass supplies the views in this parameter order.
   */
  protected ReorderSomeItemGooditemBinding(Object _bindingComponent, View _root,
      CheckedTextView ctvSelect, FrameLayout flGoodItem, ImageView ivImage, TextView tvDebug,
      TextView tvFolderName, TextView tvGoodName, TextView tvGoodPrice, TextView tvMask,
      View vDisabledClickMask) {
    super(_bindingComponent, _root, 0);
    this.ctvSelect = ctvSelect;
    this.flGoodItem = flGoodItem;
    this.ivImage = ivImage;
    this.tvDebug = tvDebug;
    this.tvFolderName = tvFolderName;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvMask = tvMask;
    this.vDisabledClickMask = vDisabledClickMask;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself. Layout attributes declared on the root are not resolved against any parent.
   */
  public static ReorderSomeItemGooditemBinding inflate(LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ReorderSomeItemGooditemBinding>inflateInternal(inflater, R.layout.reorder_some_item_gooditem, null, false, bindingComponent);
  }

  public static ReorderSomeItemGooditemBinding bind(View view) {
    // The shared helper returns a plain ViewDataBinding for the given layout id, hence the cast.
    return (ReorderSomeItemGooditemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reorder_some_item_gooditem);
  }
}
