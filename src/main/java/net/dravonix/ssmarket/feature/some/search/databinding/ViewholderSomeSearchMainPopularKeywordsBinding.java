package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

/**
 * Binding of the search main's popular keywords row (viewholder_some_search_main_popular_keywords): the keywords' compose view. It declares no variables.
 */
public abstract class ViewholderSomeSearchMainPopularKeywordsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ComposeView cvPopularKeywords;

  protected ViewholderSomeSearchMainPopularKeywordsBinding(Object _bindingComponent, View _root, FrameLayout layoutContainer, ComposeView cvPopularKeywords) {
    super(_bindingComponent, _root, 0);
    this.layoutContainer = layoutContainer;
    this.cvPopularKeywords = cvPopularKeywords;
  }

  @NonNull
  public static ViewholderSomeSearchMainPopularKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeSearchMainPopularKeywordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_some_search_main_popular_keywords, null, false, component);
  }

  @NonNull
  public static ViewholderSomeSearchMainPopularKeywordsBinding bind(@NonNull View view) {
    return (ViewholderSomeSearchMainPopularKeywordsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_search_main_popular_keywords);
  }
}
