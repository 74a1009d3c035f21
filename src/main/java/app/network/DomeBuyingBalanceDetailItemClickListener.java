package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity;

/**
 * Click listener that captures the settlement detail and a value at creation and passes them to
 * the activity's item click handler.
 */
public final class DomeBuyingBalanceDetailItemClickListener implements View.OnClickListener {
  private DomeBuyingBalanceDetailActivity activity;
  private SettlementDetailResponse settlementDetail;
  private String value;

  public DomeBuyingBalanceDetailItemClickListener(DomeBuyingBalanceDetailActivity activity,
      SettlementDetailResponse settlementDetail, String value) {
    this.activity = activity;
    this.settlementDetail = settlementDetail;
    this.value = value;
  }

  @Override
  public final void onClick(View view) {
    DomeBuyingBalanceDetailActivity.onItemClicked(activity, settlementDetail, value);
  }
}
