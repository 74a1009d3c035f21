package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity;

/**
 * Click listener that forwards back clicks to the detail activity's static handler.
 */
public final class DomeBuyingBalanceDetailBackClickListener implements View.OnClickListener {
  private DomeBuyingBalanceDetailActivity activity;

  public DomeBuyingBalanceDetailBackClickListener(DomeBuyingBalanceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    DomeBuyingBalanceDetailActivity.onBackClicked(activity);
  }
}
