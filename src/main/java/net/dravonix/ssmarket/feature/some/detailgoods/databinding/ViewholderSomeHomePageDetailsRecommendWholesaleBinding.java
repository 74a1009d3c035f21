/*
 * Binds the recommended-wholesale view holder layout to typed view references. The constructor
 * receives each view already located. inflate builds the layout from an inflater, and bind wraps a
 * view that is already inflated. Both use the default binding component and the layout id from
 * HomePageDetailsResources. The views are set once at construction, and the final public ones
 * cannot be reassigned.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import app.network.HomePageDetailsResources;

public abstract class ViewholderSomeHomePageDetailsRecommendWholesaleBinding extends ViewDataBinding {
  /**
   * Held privately, unlike the public views below, so code outside this class hierarchy cannot
   * reach it; llCaption is stored the same way.
   */
  private ConstraintLayout clSubContainer;

  private LinearLayout llCaption;

  @NonNull
  public final NestedScrollableHost nshMain;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RecyclerView rvHMain;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvMessage;

  protected ViewholderSomeHomePageDetailsRecommendWholesaleBinding(Object _bindingComponent,
      View _root, ConstraintLayout clSubContainer, LinearLayout llCaption,
      NestedScrollableHost nshMain, RelativeLayout rlMessage,
      RecyclerView rvHMain, SpinKitView spinKit, TextView tvMessage) {
    // The zero tells ViewDataBinding that no observable fields are tracked, so no field change can
    // trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.clSubContainer = clSubContainer;
    this.llCaption = llCaption;
    this.nshMain = nshMain;
    this.rlMessage = rlMessage;
    this.rvHMain = rvHMain;
    this.spinKit = spinKit;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ViewholderSomeHomePageDetailsRecommendWholesaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a null parent and attach set to false, the returned root is not attached to any parent,
    // so the caller must add it to one itself.
    return (ViewholderSomeHomePageDetailsRecommendWholesaleBinding) ViewDataBinding.inflateInternal(inflater,
        HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_recommend_wholesale, null, false, component);
  }

  @NonNull
  public static ViewholderSomeHomePageDetailsRecommendWholesaleBinding bind(@NonNull View view) {
    return (ViewholderSomeHomePageDetailsRecommendWholesaleBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_recommend_wholesale);
  }
}
