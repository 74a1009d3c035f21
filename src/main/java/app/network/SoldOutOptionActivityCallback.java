/*
 * Callback through which injection code supplies the sold-out-by-option activity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.DomeGoodDetailSoldOutByOptionActivity;

public interface SoldOutOptionActivityCallback {
  void injectActivity(DomeGoodDetailSoldOutByOptionActivity instance);
}
