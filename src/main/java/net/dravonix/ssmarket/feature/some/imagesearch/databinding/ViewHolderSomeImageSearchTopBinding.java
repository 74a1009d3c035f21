/*
 * Declares the view references and the single bindable NamedValue2 slot for the top item of the
 * image search layout, and offers two static ways to get a binding: inflating the layout fresh, or
 * attaching to a view that is already inflated. The constructor fills the view fields once. A
 * subclass supplies setNamedValue, which stores the item and schedules the views to be refreshed
 * from it.
 */
package net.dravonix.ssmarket.feature.some.imagesearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.NamedValue2;
import app.network.SomeHomeItemResIds;

public abstract class ViewHolderSomeImageSearchTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  private ImageView ivPlus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  private TextView tvRecommendDescription;

  @NonNull
  private TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSimilarGoodsCount;

  @NonNull
  private TextView tvSimilarGoodsCountTitle;

  @Bindable
  protected NamedValue2 mNamedValue;

  protected ViewHolderSomeImageSearchTopBinding(Object _bindingComponent, View _root,
      ImageView ivGoods, ImageView ivPlus, TextView tvDescription,
      TextView tvRecommendDescription, TextView tvRecommendTitle, TextView tvSimilarGoodsCount,
      TextView tvSimilarGoodsCountTitle) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so field changes never
    // trigger a rebind here.
    super(_bindingComponent, _root, 0);
    this.ivGoods = ivGoods;
    this.ivPlus = ivPlus;
    this.tvDescription = tvDescription;
    this.tvRecommendDescription = tvRecommendDescription;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSimilarGoodsCount = tvSimilarGoodsCount;
    this.tvSimilarGoodsCountTitle = tvSimilarGoodsCountTitle;
  }

  public abstract void setNamedValue(@Nullable NamedValue2 namedValue);

  @NonNull
  public static ViewHolderSomeImageSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    // The cast holds only if this layout id resolves to this binding type.
    return (ViewHolderSomeImageSearchTopBinding) ViewDataBinding.inflateInternal(inflater,
        SomeHomeItemResIds.SomeHomeLayoutIds.view_holder_some_image_search_top, null, false, component);
  }

  @NonNull
  public static ViewHolderSomeImageSearchTopBinding bind(@NonNull View view) {
    return (ViewHolderSomeImageSearchTopBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        SomeHomeItemResIds.SomeHomeLayoutIds.view_holder_some_image_search_top);
  }
}
