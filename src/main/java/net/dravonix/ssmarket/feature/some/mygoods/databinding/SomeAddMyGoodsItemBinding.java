/*
 * Holds references to the views of the some_add_my_goods_item layout. It exposes the root
 * container, the image and the two text views, and keeps the two FrameLayouts private. Instances
 * come from inflating that layout or binding an existing view, both through the default data
 * binding component.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds2;
public abstract class SomeAddMyGoodsItemBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  private FrameLayout flImage;

  private FrameLayout flItem;

  public final ImageView ivImage;

  public final TextView tvCount;

  public final TextView tvFolderName;

  /**
   * A localFieldCount of 0 means no observable fields are watched. Here root is the layout's top
   * ConstraintLayout, which the subclass passes in from slot 0.
   */
  protected SomeAddMyGoodsItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, FrameLayout flImage, FrameLayout flItem, ImageView ivImage,
      TextView tvCount, TextView tvFolderName) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.flImage = flImage;
    this.flItem = flItem;
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvFolderName = tvFolderName;
  }

  /**
   * Creates the view with no parent and unattached, so the caller adds the root to its container.
   */
  public static SomeAddMyGoodsItemBinding inflate(LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<SomeAddMyGoodsItemBinding>inflateInternal(inflater, net.dravonix.ssmarket.R.layout.some_add_my_goods_item, null, false, bindingComponent);
  }

  public static SomeAddMyGoodsItemBinding bind(View view) {
    return (SomeAddMyGoodsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, net.dravonix.ssmarket.R.layout.some_add_my_goods_item);
  }
}
