package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity;

/**
 * Click listener that forwards its captured settlement detail to the activity's pair click
 * handler.
 */
public final class DomeBuyingBalanceDetailPairClickListener implements View.OnClickListener {
  private SettlementDetailResponse settlementDetail;
  private DomeBuyingBalanceDetailActivity activity;

  public DomeBuyingBalanceDetailPairClickListener(SettlementDetailResponse settlementDetail, DomeBuyingBalanceDetailActivity activity) {
    this.settlementDetail = settlementDetail;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    DomeBuyingBalanceDetailActivity.onPairClicked(settlementDetail, activity);
  }
}
