/*
 * Static helper that writes a SessionChecker straight into a CommonVideoDetailActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoDetailActivity;

public final class CommonVideoDetailMembersInjector implements MembersInjector<CommonVideoDetailActivity> {
  /**
   * The argument is assigned as given with no null check, so passing null clears the field.
   */
  public static void injectSessionChecker(CommonVideoDetailActivity instance, SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }
}
