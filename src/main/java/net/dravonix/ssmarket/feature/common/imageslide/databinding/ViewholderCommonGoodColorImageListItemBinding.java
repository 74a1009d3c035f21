/*
 * Declares the typed binding for the colour-image list item layout: four view handles and one
 * bindable BadgeTag item. inflate and bind create instances through the data-binding runtime,
 * which picks the concrete subclass through the module mapper, and setItem is left for that
 * subclass to implement.
 */
package net.dravonix.ssmarket.feature.common.imageslide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.BadgeTag;
import app.network.ResourceIds12;

public abstract class ViewholderCommonGoodColorImageListItemBinding extends ViewDataBinding {
  public final FrameLayout flImage;

  public final ImageView ivImage;

  public final ConstraintLayout root;

  public final TextView titleText;

  /**
   * The field is read by the subclass during executeBindings; it is written only through setItem.
   */
  @Bindable
  protected BadgeTag mItem;

  protected ViewholderCommonGoodColorImageListItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, FrameLayout flImage, ImageView ivImage, TextView titleText) {
    // The final 0 tells ViewDataBinding that this binding observes no local observable fields.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.titleText = titleText;
  }

  public abstract void setItem(BadgeTag item);

  /**
   * Inflates with no parent and attach false, so the caller must add the root view to a container
   * itself.
   */
  public static ViewholderCommonGoodColorImageListItemBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderCommonGoodColorImageListItemBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds12.LayoutIds.viewholder_common_good_color_image_list_item, null, false, defaultComponent);
  }

  /**
   * bind fails if the view's root is not tagged with this layout's tag, as checked in the mapper.
   */
  public static ViewholderCommonGoodColorImageListItemBinding bind(View view) {
    return (ViewholderCommonGoodColorImageListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds12.LayoutIds.viewholder_common_good_color_image_list_item);
  }
}
