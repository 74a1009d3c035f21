/*
 * Entry point through which the order method update base activity injects itself.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateActivity;

public interface OrderMethodUpdateEntryPoint {
  void inject(SomePayOrderMethodUpdateActivity activity);
}
