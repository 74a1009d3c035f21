/*
 * Abstract data binding for the some_zzim_item row, holding its delete area, its check icon and
 * the included goods item binding. Creation goes through the module's mapper, which builds
 * SomeZzimItemBindingImpl once the view tag matches.
 */
package net.dravonix.ssmarket.feature.some.zzim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem1columnBinding;

import net.dravonix.ssmarket.R;

public abstract class SomeZzimItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final SomeCommonGoodsItem1columnBinding commonGoodsItem;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  private ImageView rivDelete;

  @NonNull
  private TextView tvDelete;

  protected SomeZzimItemBinding(Object bindingComponent, View root, ConstraintLayout clDelete,
      SomeCommonGoodsItem1columnBinding commonGoodsItem, ImageView ivCheck, ImageView rivDelete,
      TextView tvDelete) {
    // The 1 is the count of observed local fields; the subclass uses slot 0 for the included goods
    // item binding.
    super(bindingComponent, root, 1);
    this.clDelete = clDelete;
    this.commonGoodsItem = commonGoodsItem;
    this.ivCheck = ivCheck;
    this.rivDelete = rivDelete;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static SomeZzimItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached. The cast holds because the mapper returns
    // SomeZzimItemBindingImpl for this layout.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (SomeZzimItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.some_zzim_item, null,
        false, defaultComponent);
  }

  /**
   * Works only on a view from some_zzim_item, because the mapper throws unless the tag is
   * layout/some_zzim_item_0.
   */
  public static SomeZzimItemBinding bind(@NonNull View view) {
    return (SomeZzimItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_zzim_item);
  }
}
