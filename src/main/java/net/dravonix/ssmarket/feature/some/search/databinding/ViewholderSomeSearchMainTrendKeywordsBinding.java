package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.R;

/**
 * Binding of the search main's trend keywords row (viewholder_some_search_main_trend_keywords): the
 * title, the keyword chips' compose view and the selected keyword's goods list. It declares no
 * variables.
 */
public abstract class ViewholderSomeSearchMainTrendKeywordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ComposeView cvChips;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvTitle;

  protected ViewholderSomeSearchMainTrendKeywordsBinding(Object _bindingComponent, View _root, ConstraintLayout layoutContainer, ComposeView cvChips, RecyclerView rvGoods, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.layoutContainer = layoutContainer;
    this.cvChips = cvChips;
    this.rvGoods = rvGoods;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewholderSomeSearchMainTrendKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeSearchMainTrendKeywordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_some_search_main_trend_keywords, null, false, component);
  }

  @NonNull
  public static ViewholderSomeSearchMainTrendKeywordsBinding bind(@NonNull View view) {
    return (ViewholderSomeSearchMainTrendKeywordsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_search_main_trend_keywords);
  }
}
