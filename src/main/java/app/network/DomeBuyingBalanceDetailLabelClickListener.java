package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity;

/**
 * Click listener that forwards its captured value and activity to the label click handler.
 */
public final class DomeBuyingBalanceDetailLabelClickListener implements View.OnClickListener {
  private String value;
  private DomeBuyingBalanceDetailActivity activity;

  public DomeBuyingBalanceDetailLabelClickListener(String value, DomeBuyingBalanceDetailActivity activity) {
    this.value = value;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    DomeBuyingBalanceDetailActivity.onLabelClicked(value, activity);
  }
}
