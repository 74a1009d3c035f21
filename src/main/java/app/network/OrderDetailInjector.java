/*
 * Contract a generated component implements to fill the injectable fields of the order detail
 * activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailActivity;

public interface OrderDetailInjector {
   void inject(DomeOrderDetailActivity activity);
}
