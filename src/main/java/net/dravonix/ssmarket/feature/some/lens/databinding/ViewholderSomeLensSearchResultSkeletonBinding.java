/*
 * Holds the info and thumbnail SkeletonViews of the viewholder_some_lens_search_result_skeleton
 * layout and creates bindings for that layout by inflating it or binding an existing view, with
 * the default binding component.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.component.SkeletonView;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeLensSearchResultSkeletonBinding extends ViewDataBinding {
  @NonNull
  private SkeletonView infoView;

  @NonNull
  private SkeletonView thumbnailView;

  /**
   * The views arrive as info then thumbnail; both are SkeletonView, so the order decides which
   * field gets which view.
   */
  protected ViewholderSomeLensSearchResultSkeletonBinding(Object _bindingComponent, View _root,
      SkeletonView infoView, SkeletonView thumbnailView) {
    super(_bindingComponent, _root, 0);
    this.infoView = infoView;
    this.thumbnailView = thumbnailView;
  }

  @NonNull
  public static ViewholderSomeLensSearchResultSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the inflated tree detached.
    return ViewDataBinding.<ViewholderSomeLensSearchResultSkeletonBinding>inflateInternal(inflater, R.layout.viewholder_some_lens_search_result_skeleton, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeLensSearchResultSkeletonBinding bind(@NonNull View view) {
    return (ViewholderSomeLensSearchResultSkeletonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_lens_search_result_skeleton);
  }
}
