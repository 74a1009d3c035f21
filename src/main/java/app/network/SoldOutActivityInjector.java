package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.DomeGoodDetailSoldOutByOptionActivity;

/**
 * Member injector for the sold-out-by-option activity.
 */
public final class SoldOutActivityInjector implements MembersInjector<DomeGoodDetailSoldOutByOptionActivity> {
  public static void injectSessionChecker(DomeGoodDetailSoldOutByOptionActivity instance,
      SessionChecker sessionChecker) {
    // Assigns the field directly, so it must be visible to this package.
    instance.sessionChecker = sessionChecker;
  }
}
