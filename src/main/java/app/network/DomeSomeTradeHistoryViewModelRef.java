/*
 * Holds the trade history view model's fully qualified class name as a string, plus a static field
 * of that view model type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryViewModel;

public final class DomeSomeTradeHistoryViewModelRef {
   public static String className = "net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryViewModel";
   static DomeSomeTradeHistoryViewModel keepFieldType;
}
