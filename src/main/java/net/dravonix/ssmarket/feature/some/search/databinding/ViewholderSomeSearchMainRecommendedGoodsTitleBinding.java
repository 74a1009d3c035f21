package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

/**
 * Binding of the search main's recommended goods title row (viewholder_some_search_main_recommended_goods_title): title and subtitle. It declares no variables.
 */
public abstract class ViewholderSomeSearchMainRecommendedGoodsTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  protected ViewholderSomeSearchMainRecommendedGoodsTitleBinding(Object _bindingComponent, View _root, LinearLayout layoutContainer, TextView tvTitle, TextView tvSubTitle) {
    super(_bindingComponent, _root, 0);
    this.layoutContainer = layoutContainer;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ViewholderSomeSearchMainRecommendedGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeSearchMainRecommendedGoodsTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_some_search_main_recommended_goods_title, null, false, component);
  }

  @NonNull
  public static ViewholderSomeSearchMainRecommendedGoodsTitleBinding bind(@NonNull View view) {
    return (ViewholderSomeSearchMainRecommendedGoodsTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_search_main_recommended_goods_title);
  }
}
