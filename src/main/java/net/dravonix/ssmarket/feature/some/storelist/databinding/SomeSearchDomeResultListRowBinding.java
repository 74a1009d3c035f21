package net.dravonix.ssmarket.feature.some.storelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

/**
 * Binding of a store row of the store search result list (some_search_dome_result_list_row): the
 * store's logo, name, number, goods count and location line, its trade status and the add-trade
 * button.
 */
public abstract class SomeSearchDomeResultListRowBinding extends ViewDataBinding {
  @NonNull
  public final View storeContainer;

  @NonNull
  public final ImageView storeLogoImage;

  @NonNull
  public final TextView storeNameText;

  @NonNull
  public final TextView storeNoText;

  @NonNull
  public final TextView productCountText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tradeStatusText;

  @NonNull
  public final TextView addTradeButton;

  protected SomeSearchDomeResultListRowBinding(Object _bindingComponent, View _root,
      View storeContainer, ImageView storeLogoImage, TextView storeNameText, TextView storeNoText,
      TextView productCountText, TextView descriptionText, TextView tradeStatusText,
      TextView addTradeButton) {
    // The layout declares no variables, so no observable fields are listened to.
    super(_bindingComponent, _root, 0);
    this.storeContainer = storeContainer;
    this.storeLogoImage = storeLogoImage;
    this.storeNameText = storeNameText;
    this.storeNoText = storeNoText;
    this.productCountText = productCountText;
    this.descriptionText = descriptionText;
    this.tradeStatusText = tradeStatusText;
    this.addTradeButton = addTradeButton;
  }

  @NonNull
  public static SomeSearchDomeResultListRowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (SomeSearchDomeResultListRowBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.some_search_dome_result_list_row, null, false, component);
  }

  @NonNull
  public static SomeSearchDomeResultListRowBinding bind(@NonNull View view) {
    return (SomeSearchDomeResultListRowBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.some_search_dome_result_list_row);
  }
}
