/*
 * Holds direct references to the folder item layout's LinearLayout root and its seven required
 * children, so callers use fields instead of repeated id lookups. Both inflate overloads build the
 * layout without attaching it and pass the result to bind. bind looks up each child by id in a
 * fixed order and builds the instance through the private constructor. A missing child ends the
 * lookup with an exception naming that id, so an instance exists only when every field is
 * non-null.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.ResourceIds2;
public final class SomeMyGoodsListTopFolderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flMaskSelected;

  @NonNull
  public final ImageView ivGradation;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvTitle;

  private SomeMyGoodsListTopFolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImage, @NonNull FrameLayout flMaskSelected,
      @NonNull ImageView ivGradation, @NonNull ImageView ivIcon, @NonNull ImageView ivImage,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.flMaskSelected = flMaskSelected;
    this.ivGradation = ivGradation;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvGoodsCount = tvGoodsCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeMyGoodsListTopFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes be resolved
    // against parent, while adding the view to a container stays the caller's job.
    return bind(inflater.inflate(ResourceIds2.LayoutIds.some_my_goods_list_top_folder_item, parent, false));
  }

  @NonNull
  public static SomeMyGoodsListTopFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not turned into layout params,
    // so the root gets default params when it is later added somewhere.
    return bind(inflater.inflate(ResourceIds2.LayoutIds.some_my_goods_list_top_folder_item, null, false));
  }

  @NonNull
  public static SomeMyGoodsListTopFolderItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies the view
    // that was not found.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception
    // below; the only normal exit is the return inside it.
    missingId: {
      id = ResourceIds2.Id.flImage;
      // Lookups run in this order, so when several views are absent only the first one reached is
      // reported; with every child missing the message names flImage.
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = ResourceIds2.Id.flMaskSelected;
      FrameLayout flMaskSelected = ViewBindings.findChildViewById(rootView, id);
      if (flMaskSelected == null) {
        break missingId;
      }

      id = ResourceIds2.Id.ivGradation;
      ImageView ivGradation = ViewBindings.findChildViewById(rootView, id);
      if (ivGradation == null) {
        break missingId;
      }

      id = ResourceIds2.Id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds2.Id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds2.Id.tvGoodsCount;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = ResourceIds2.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here rather than a missing-id error.
      return new SomeMyGoodsListTopFolderItemBinding((LinearLayout) rootView, flImage,
          flMaskSelected, ivGradation, ivIcon, ivImage, tvGoodsCount, tvTitle);
    }
    // Converts the numeric id to its full resource name so the message identifies the view by name
    // rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
