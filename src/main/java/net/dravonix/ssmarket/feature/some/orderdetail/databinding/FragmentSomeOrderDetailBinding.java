/*
 * Declares typed view references for an order-detail fragment: header, content and footer frames,
 * a list inside a swipe-to-refresh container, and icon, title, subtitle and message views. A
 * concrete subclass passes in views it has already found. The two inflate overloads differ only in
 * whether a parent and attach flag are given, and bind wraps a view that was already inflated from
 * the same layout id.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.AppResources9;

public abstract class FragmentSomeOrderDetailBinding extends ViewDataBinding {
  public final FrameLayout flContent;

  public final FrameLayout flHeader;

  public final FrameLayout flFooter;

  private ImageView ivIcon;

  public final RecyclerView rvList;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvTitle;

  public final TextView tvSubTitle;

  private TextView tvMessage;

  protected FragmentSomeOrderDetailBinding(Object _bindingComponent, View _root,
      FrameLayout flContent, FrameLayout flHeader, FrameLayout flFooter, ImageView ivIcon,
      RecyclerView rvList, SwipeRefreshLayout swipeRefreshLayout, TextView tvTitle,
      TextView tvSubTitle, TextView tvMessage) {
    // 0 tells the base class there are no observable local fields, so no field-change listeners
    // are registered.
    super(_bindingComponent, _root, 0);
    this.flContent = flContent;
    this.flHeader = flHeader;
    this.flFooter = flFooter;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvMessage = tvMessage;
  }

  public static FragmentSomeOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to the inflation. When root is non-null and attachToRoot
    // is false, root only supplies layout params, which suits a fragment whose container adds the
    // view itself.
    return ViewDataBinding.<FragmentSomeOrderDetailBinding>inflateInternal(inflater, AppResources9.LayoutIds.fragment_some_order_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSomeOrderDetailBinding inflate(LayoutInflater inflater) {
    // This overload is the same as passing a null parent and false.
    return ViewDataBinding.<FragmentSomeOrderDetailBinding>inflateInternal(inflater, AppResources9.LayoutIds.fragment_some_order_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSomeOrderDetailBinding bind(View view) {
    // The cast assumes the view was inflated from the fragment layout. A view from a different
    // layout would not match this binding type.
    return (FragmentSomeOrderDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources9.LayoutIds.fragment_some_order_detail);
  }
}
