/*
 * Binds the views of the some_fragment_mygoods_bottom_sheet layout without data binding. Both
 * inflate methods route through bind, which looks up eight required children one by one. It then
 * either builds the binding around the RelativeLayout root or throws an exception naming the first
 * absent view. Only the root and the three FrameLayouts are reachable from outside; the icons,
 * refresh layout and title are kept private but must still be present.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.ResourceIds2;
public final class SomeFragmentMygoodsBottomSheetBinding implements ViewBinding {
  private final RelativeLayout root;

  public final FrameLayout flCopyGoods;

  public final FrameLayout flDeleteGoods;

  public final FrameLayout flMoveFolder;

  private ImageView ivCopyGoods;

  private ImageView ivDeleteGoods;

  private ImageView ivMoveFolder;

  private SwipeRefreshLayout swipeRefreshLayout;

  private TextView tvTitle;

  private SomeFragmentMygoodsBottomSheetBinding(RelativeLayout root,
      FrameLayout flCopyGoods, FrameLayout flDeleteGoods,
      FrameLayout flMoveFolder, ImageView ivCopyGoods,
      ImageView ivDeleteGoods, ImageView ivMoveFolder,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvTitle) {
    this.root = root;
    this.flCopyGoods = flCopyGoods;
    this.flDeleteGoods = flDeleteGoods;
    this.flMoveFolder = flMoveFolder;
    this.ivCopyGoods = ivCopyGoods;
    this.ivDeleteGoods = ivDeleteGoods;
    this.ivMoveFolder = ivMoveFolder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static SomeFragmentMygoodsBottomSheetBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied to any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  public static SomeFragmentMygoodsBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the layout root
    // itself rather than the parent. Passing true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(ResourceIds2.layout.some_fragment_mygoods_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SomeFragmentMygoodsBottomSheetBinding bind(View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in a fixed order, and the block is left at the first null, so only one missing
    // view is reported even when several are absent. For example, with flDeleteGoods and tvTitle
    // both gone, the message names flDeleteGoods.
    missingId: {
      id = ResourceIds2.id.flCopyGoods;
      FrameLayout flCopyGoods = ViewBindings.findChildViewById(rootView, id);
      if (flCopyGoods == null) {
        break missingId;
      }

      id = ResourceIds2.id.flDeleteGoods;
      FrameLayout flDeleteGoods = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteGoods == null) {
        break missingId;
      }

      id = ResourceIds2.id.flMoveFolder;
      FrameLayout flMoveFolder = ViewBindings.findChildViewById(rootView, id);
      if (flMoveFolder == null) {
        break missingId;
      }

      id = ResourceIds2.id.ivCopyGoods;
      ImageView ivCopyGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyGoods == null) {
        break missingId;
      }

      id = ResourceIds2.id.ivDeleteGoods;
      ImageView ivDeleteGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteGoods == null) {
        break missingId;
      }

      id = ResourceIds2.id.ivMoveFolder;
      ImageView ivMoveFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveFolder == null) {
        break missingId;
      }

      id = ResourceIds2.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds2.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast assumes the inflated root is a
      // RelativeLayout.
      return new SomeFragmentMygoodsBottomSheetBinding((RelativeLayout) rootView, flCopyGoods,
          flDeleteGoods, flMoveFolder, ivCopyGoods, ivDeleteGoods, ivMoveFolder, swipeRefreshLayout,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
