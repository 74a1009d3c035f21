/*
 * Forwards every click to the static DomeOrderDetailActivityForSSD.handleViewClick with the
 * activity given at construction, ignoring the clicked view. The listener keeps that activity
 * reachable for as long as the listener itself is referenced.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailActivityForSSD;

public final class DomeOrderDetailSsdClickListener implements View.OnClickListener {
  private DomeOrderDetailActivityForSSD activity;

  public DomeOrderDetailSsdClickListener(DomeOrderDetailActivityForSSD activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    DomeOrderDetailActivityForSSD.handleViewClick(this.activity);
  }
}
