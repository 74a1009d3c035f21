/*
 * Assigns topBarScrollDelegate directly on a DomeMyTradeListPage1Fragment; the field must be
 * reachable from app.network for this to compile.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1Fragment;

public final class Page1MembersInjector implements InstanceInjector<DomeMyTradeListPage1Fragment> {
  public static void injectTopBarScrollDelegate(DomeMyTradeListPage1Fragment instance,
      ScrollStateListener topBarScrollDelegate) {
    instance.topBarScrollDelegate = topBarScrollDelegate;
  }
}
