/*
 * Contract that the trade history component implements so it can inject its activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryActivity;

public interface DomeSomeTradeHistoryInjector {
   void inject(DomeSomeTradeHistoryActivity activity);
}
