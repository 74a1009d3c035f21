/*
 * Injects a SessionChecker into the trade history activity by assigning it directly to the
 * activity's sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryActivity;

public final class DomeSomeTradeHistoryMembersInjector implements InstanceInjector<DomeSomeTradeHistoryActivity> {
   public static void injectSessionChecker(DomeSomeTradeHistoryActivity instance, SessionChecker pSessionChecker) {
      instance.sessionChecker = pSessionChecker;
   }
}
