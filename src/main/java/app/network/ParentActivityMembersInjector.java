/*
 * Writes sessionChecker directly onto a DomeMyTradeListParentActivity, so the field must be
 * reachable from app.network.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListParentActivity;

public final class ParentActivityMembersInjector implements InstanceInjector<DomeMyTradeListParentActivity> {
  public static void injectSessionChecker(DomeMyTradeListParentActivity instance,
      SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }
}
