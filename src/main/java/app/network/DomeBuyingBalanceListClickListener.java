package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListActivity;

/**
 * Forwards clicks to the list activity's static click handler.
 */
public final class DomeBuyingBalanceListClickListener implements View.OnClickListener {
  private DomeBuyingBalanceListActivity activity;

  public DomeBuyingBalanceListClickListener(DomeBuyingBalanceListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    DomeBuyingBalanceListActivity.onListClicked(activity);
  }
}
