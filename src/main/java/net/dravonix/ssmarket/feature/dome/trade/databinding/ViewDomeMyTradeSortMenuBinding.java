/*
 * Holds the views of the my-trade sort menu layout, whose root must be a ConstraintLayout: a
 * checkable text view, two text views and a divider view. inflate creates the layout with no
 * parent and passes it to bind. bind finds each child by id in order and returns a new instance
 * only when none is missing; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package net.dravonix.ssmarket.feature.dome.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.MyTradeResourceIds;

public final class ViewDomeMyTradeSortMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvOnlyMainTrade;

  @NonNull
  public final TextView tvSortMenu;

  @NonNull
  public final TextView tvTotalMyTrade;

  @NonNull
  public View vDevider;

  private ViewDomeMyTradeSortMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvOnlyMainTrade, @NonNull TextView tvSortMenu,
      @NonNull TextView tvTotalMyTrade, @NonNull View vDevider) {
    this.rootView = rootView;
    this.ctvOnlyMainTrade = ctvOnlyMainTrade;
    this.tvSortMenu = tvSortMenu;
    this.tvTotalMyTrade = tvTotalMyTrade;
    this.vDevider = vDevider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDomeMyTradeSortMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(MyTradeResourceIds.MyTradeLayoutIds.view_dome_my_trade_sort_menu, null, false));
  }

  @NonNull
  public static ViewDomeMyTradeSortMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves id on the failing view's id and jumps past the return. For
    // example, if tvSortMenu is missing, tvTotalMyTrade and vDevider are never looked up and the
    // message names tvSortMenu.
    missingId: {
      id = MyTradeResourceIds.MyTradeViewIds.ctvOnlyMainTrade;
      CheckedTextView ctvOnlyMainTrade = ViewBindings.findChildViewById(rootView, id);
      if (ctvOnlyMainTrade == null) {
        break missingId;
      }

      id = MyTradeResourceIds.MyTradeViewIds.tvSortMenu;
      TextView tvSortMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvSortMenu == null) {
        break missingId;
      }

      id = MyTradeResourceIds.MyTradeViewIds.tvTotalMyTrade;
      TextView tvTotalMyTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMyTrade == null) {
        break missingId;
      }

      id = MyTradeResourceIds.MyTradeViewIds.vDevider;
      View vDevider = ViewBindings.findChildViewById(rootView, id);
      if (vDevider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ViewDomeMyTradeSortMenuBinding((ConstraintLayout) rootView, ctvOnlyMainTrade,
          tvSortMenu, tvTotalMyTrade, vDevider);
    }
    // getResourceName turns the int id into a readable name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
