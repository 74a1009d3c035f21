/*
 * Declares the one callback that fills in the dependencies of a SomeOrderDetailActivity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailActivity;

public interface ActivityInjector18 {

  void injectActivity(SomeOrderDetailActivity target);
}
