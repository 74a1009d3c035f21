/*
 * Gives typed access to the detail cut item: a recycler view inside a NestedScrollableHost, a
 * caption block, and a message area with a text and a SpinKit spinner. Only a parentless inflate
 * and bind are offered, so the caller decides where the view goes. The fields are filled by
 * ViewholderSomeHomePageDetailsDetailcutBindingImpl from slots 1 to 6 of its mapped array.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import app.network.HomePageDetailsResources;

public abstract class ViewholderSomeHomePageDetailsDetailcutBinding extends ViewDataBinding {
  /**
   * Receives slot 1 of the mapped array, the view with id llCaption.
   */
  @Nullable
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

  protected ViewholderSomeHomePageDetailsDetailcutBinding(Object _bindingComponent, View _root,
      LinearLayout llCaption, NestedScrollableHost nshMain,
      RelativeLayout rlMessage, RecyclerView rvHMain, SpinKitView spinKit, TextView tvMessage) {
    // Zero observer slots, since the item binds no data.
    super(_bindingComponent, _root, 0);
    this.llCaption = llCaption;
    this.nshMain = nshMain;
    this.rlMessage = rlMessage;
    this.rvHMain = rvHMain;
    this.spinKit = spinKit;
    this.tvMessage = tvMessage;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to apply them until
   * the caller adds the view.
   */
  @NonNull
  public static ViewholderSomeHomePageDetailsDetailcutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewholderSomeHomePageDetailsDetailcutBinding>inflateInternal(inflater, HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_detailcut, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout; the cast assumes that layout.
   */
  public static ViewholderSomeHomePageDetailsDetailcutBinding bind(@NonNull View view) {
    return (ViewholderSomeHomePageDetailsDetailcutBinding)bind(DataBindingUtil.getDefaultComponent(), view, HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_detailcut);
  }
}
