/*
 * Contract a component implements to inject a DomeWithdrawalActivity; BaseDomeWithdrawalActivity
 * calls it once.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome.DomeWithdrawalActivity;

public interface DomeWithdrawalInjector {
  void inject(DomeWithdrawalActivity activity);
}
