/*
 * Static helper that writes a SessionChecker straight into a DomeWithdrawalActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome.DomeWithdrawalActivity;

public final class DomeWithdrawalMembersInjector implements InstanceInjector<DomeWithdrawalActivity> {
  /**
   * The value is stored as given with no null check.
   */
  public static void injectSessionChecker(DomeWithdrawalActivity instance, SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }
}
