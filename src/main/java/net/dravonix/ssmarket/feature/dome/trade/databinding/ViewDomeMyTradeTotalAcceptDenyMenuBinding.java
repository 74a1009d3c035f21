/*
 * Holds the three TextViews of the total accept/deny menu layout under a ConstraintLayout root.
 * bind finds each TextView by id and throws a NullPointerException naming the first missing one.
 * FragmentMyTradeListPage2Binding calls bind on its included menu view, so that exception also
 * ends the outer bind. inflate creates the layout on its own with no parent.
 */
package net.dravonix.ssmarket.feature.dome.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.MyTradeResourceIds;

public final class ViewDomeMyTradeTotalAcceptDenyMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTotalAccept;

  @NonNull
  public final TextView tvTotalDeny;

  @NonNull
  public final TextView tvTotalMyTrade;

  private ViewDomeMyTradeTotalAcceptDenyMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTotalAccept, @NonNull TextView tvTotalDeny,
      @NonNull TextView tvTotalMyTrade) {
    this.rootView = rootView;
    this.tvTotalAccept = tvTotalAccept;
    this.tvTotalDeny = tvTotalDeny;
    this.tvTotalMyTrade = tvTotalMyTrade;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDomeMyTradeTotalAcceptDenyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give no LayoutParams until it is added
    // somewhere.
    return bind(inflater.inflate(MyTradeResourceIds.MyTradeLayoutIds.view_dome_my_trade_total_accept_deny_menu, null, false));
  }

  @NonNull
  public static ViewDomeMyTradeTotalAcceptDenyMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order tvTotalAccept, tvTotalDeny, tvTotalMyTrade. A break leaves id on
    // the one not found, so the message names exactly that view.
    missingId: {
      id = MyTradeResourceIds.MyTradeViewIds.tvTotalAccept;
      TextView tvTotalAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAccept == null) {
        break missingId;
      }

      id = MyTradeResourceIds.MyTradeViewIds.tvTotalDeny;
      TextView tvTotalDeny = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeny == null) {
        break missingId;
      }

      id = MyTradeResourceIds.MyTradeViewIds.tvTotalMyTrade;
      TextView tvTotalMyTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMyTrade == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException even
      // though all three TextViews were found.
      return new ViewDomeMyTradeTotalAcceptDenyMenuBinding((ConstraintLayout) rootView,
          tvTotalAccept, tvTotalDeny, tvTotalMyTrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
