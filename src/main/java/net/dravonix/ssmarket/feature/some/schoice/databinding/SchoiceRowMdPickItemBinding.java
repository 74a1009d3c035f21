/*
 * Declares the data binding type for one item in the md-pick row, holding its frame, image and
 * debug text views. The views are fixed at construction. The inflate overloads differ only in
 * whether a parent is given for layout params, and neither attaches the view. bind wraps a view
 * that already exists.
 */
package net.dravonix.ssmarket.feature.some.schoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.SaleGoodsR;

public abstract class SchoiceRowMdPickItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDebug;

  protected SchoiceRowMdPickItemBinding(Object _bindingComponent, View _root,
      FrameLayout flItem, ImageView ivImage, TextView tvDebug) {
    // The 0 means the base class watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.flItem = flItem;
    this.ivImage = ivImage;
    this.tvDebug = tvDebug;
  }

  @NonNull
  public static SchoiceRowMdPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // root serves only to supply layout params to the new view because attach is false, so the
    // item must be added to a parent elsewhere.
    return DataBindingUtil.inflate(inflater, SaleGoodsR.Layouts.schoice_row_md_pick_item, root, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoiceRowMdPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's root layout params come only from the item's own XML.
    return DataBindingUtil.inflate(inflater, SaleGoodsR.Layouts.schoice_row_md_pick_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SchoiceRowMdPickItemBinding bind(@NonNull View view) {
    // This casts to the item type, so the view has to come from schoice_row_md_pick_item.
    return (SchoiceRowMdPickItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, SaleGoodsR.Layouts.schoice_row_md_pick_item);
  }
}
