/*
 * Wraps the account alias bottom sheet layout in a plain view binding: it inflates the layout,
 * looks up each required child view by id, and keeps those views as fields next to the
 * RelativeLayout root. Both inflate factories end in bind. bind checks the six views in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a layout missing
 * any of them never yields a partly filled binding. No data binding or view model takes part here.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;
import net.dravonix.ssmarket.core.ui.ssmedittext.SsmEditText;

import x.AppResources;

public final class BottomsheetSomeSinsangpayChangeAliasBinding implements ViewBinding {
  public final SsmEditText etAccountAlias;

  public final ImageView ivClose;

  public final RippleTextView rtvConfirm;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvRemainChar;

  private TextView tvTitle;

  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so the layout's top element
   * must be one.
   */
  private final RelativeLayout rootLayout;

  private BottomsheetSomeSinsangpayChangeAliasBinding(RelativeLayout rootLayout,
      SsmEditText etAccountAlias, ImageView ivClose,
      RippleTextView rtvConfirm, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvRemainChar, TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.etAccountAlias = etAccountAlias;
    this.ivClose = ivClose;
    this.rtvConfirm = rtvConfirm;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvRemainChar = tvRemainChar;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static BottomsheetSomeSinsangpayChangeAliasBinding inflateAttached(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the inflater returns the layout
    // root rather than parent; the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.bottomsheet_some_sinsangpay_change_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, not rootView itself. If ivClose is missing, for example,
   * id is left as AppResources.id.ivClose, the later views are never searched, and the exception
   * names ivClose.
   */
  public static BottomsheetSomeSinsangpayChangeAliasBinding bind(View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name
    int id;
      id = AppResources.id.etAccountAlias;
      SsmEditText etAccountAlias = (SsmEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAccountAlias != null) {
        id = AppResources.id.ivClose;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
          id = AppResources.id.rtvConfirm;
          RippleTextView rtvConfirm = (RippleTextView) ViewBindings.findChildViewById(rootView, id);
          if (rtvConfirm != null) {
            id = AppResources.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout != null) {
              id = AppResources.id.tvRemainChar;
              TextView tvRemainChar = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (tvRemainChar != null) {
                id = AppResources.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                  return new BottomsheetSomeSinsangpayChangeAliasBinding((RelativeLayout) rootView,
                      etAccountAlias, ivClose, rtvConfirm, swipeRefreshLayout, tvRemainChar, tvTitle);
                }
              }
            }
          }
        }
      }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomsheetSomeSinsangpayChangeAliasBinding inflate(
      LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return bind(inflater.inflate(AppResources.layout.bottomsheet_some_sinsangpay_change_alias, null, false));
  }
}
