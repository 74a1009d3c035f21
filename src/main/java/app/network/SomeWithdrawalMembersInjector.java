/*
 * Static helper that writes a SessionChecker straight into a SomeWithdrawalActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.SomeWithdrawalActivity;

public final class SomeWithdrawalMembersInjector implements InstanceInjector<SomeWithdrawalActivity> {
  /**
   * The value is stored as given with no null check.
   */
  public static void injectSessionChecker(SomeWithdrawalActivity instance, SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }
}
