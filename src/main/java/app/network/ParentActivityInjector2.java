/*
 * Injection entry point that HiltParentActivity2 casts its component to.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListParentActivity;

public interface ParentActivityInjector2 {
  void inject(DomeMyTradeListParentActivity arg0);
}
