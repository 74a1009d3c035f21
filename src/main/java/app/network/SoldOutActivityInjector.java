/*
 * Dagger member injector for the sold-out-by-option activity. It assigns the SessionChecker it was
 * built with to the activity's sessionChecker field.
 */
package app.network;

import dagger.MembersInjector;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.DomeGoodDetailSoldOutByOptionActivity;

public final class SoldOutActivityInjector implements MembersInjector<DomeGoodDetailSoldOutByOptionActivity> {
  private final SessionChecker sessionChecker;

  public SoldOutActivityInjector(SessionChecker sessionChecker) {
    this.sessionChecker = sessionChecker;
  }

  @Override
  public void injectMembers(DomeGoodDetailSoldOutByOptionActivity instance) {
    injectSessionChecker(instance, sessionChecker);
  }

  /**
   * Static so other injection code can set the field directly without creating an injector
   * instance.
   */
  public static void injectSessionChecker(DomeGoodDetailSoldOutByOptionActivity instance,
      SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }
}
