/*
 * Contract a component implements to inject a SomeWithdrawalActivity; BaseSomeWithdrawalActivity
 * calls it once.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.SomeWithdrawalActivity;

public interface SomeWithdrawalInjector {
  void inject(SomeWithdrawalActivity activity);
}
