/*
 * Assigns topBarScrollDelegate straight onto a DomeMyTradeListPage2Fragment, so that field must be
 * reachable from app.network.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.DomeMyTradeListPage2Fragment;

public final class Page2MembersInjector implements InstanceInjector<DomeMyTradeListPage2Fragment> {
  public static void injectTopBarScrollDelegate(DomeMyTradeListPage2Fragment instance,
      ScrollStateListener topBarScrollDelegate) {
    instance.topBarScrollDelegate = topBarScrollDelegate;
  }
}
