/*
 * Binds the views of the create-folder bottom sheet layout and exposes all five children publicly,
 * including the SsmEditText field. Both inflate methods pass through bind, which requires every
 * child to be found before the RelativeLayout root is wrapped. If a child is missing, it throws an
 * exception naming the first absent id.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.ssmedittext.SsmEditText;

import net.dravonix.ssmarket.R;

public final class SomeFragmentMygoodslistCreatefolderBottomSheetBinding implements ViewBinding {
  private final RelativeLayout root;

  public final SsmEditText etFolderName;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvConfirm;

  public final TextView tvRemainChar;

  public final TextView tvTitle;

  private SomeFragmentMygoodslistCreatefolderBottomSheetBinding(RelativeLayout root,
      SsmEditText etFolderName, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvConfirm, TextView tvRemainChar, TextView tvTitle) {
    this.root = root;
    this.etFolderName = etFolderName;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvRemainChar = tvRemainChar;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static SomeFragmentMygoodslistCreatefolderBottomSheetBinding inflate(
      LayoutInflater inflater) {
    // Creates an unattached view with no parent, so the caller must place the root in a container.
    return inflate(inflater, null, false);
  }

  public static SomeFragmentMygoodslistCreatefolderBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps bind working on the layout's own
    // root. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.some_fragment_mygoodslist_createfolder_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SomeFragmentMygoodslistCreatefolderBottomSheetBinding bind(View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each id is checked in field order, starting with etFolderName. The first null breaks out of
    // the block with id still holding that view's resource id.
    missingId: {
      id = R.id.etFolderName;
      SsmEditText etFolderName = ViewBindings.findChildViewById(rootView, id);
      if (etFolderName == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRemainChar;
      TextView tvRemainChar = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainChar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top view is a RelativeLayout.
      return new SomeFragmentMygoodslistCreatefolderBottomSheetBinding((RelativeLayout) rootView,
          etFolderName, swipeRefreshLayout, tvConfirm, tvRemainChar, tvTitle);
    }
    // Resources.getResourceName gives the full resource name used in the NullPointerException
    // text, for example the name of tvConfirm when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
