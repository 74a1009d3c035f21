/*
 * Injection entry point that HiltPage1Fragment casts its generated component to.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1Fragment;

public interface Page1Injector {
  void inject(DomeMyTradeListPage1Fragment arg0);
}
