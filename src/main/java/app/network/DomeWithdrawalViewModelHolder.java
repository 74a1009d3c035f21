/*
 * Holds the DomeWithdrawalViewModel class name as a string, plus a static field of that type that
 * this class never assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome.DomeWithdrawalViewModel;

public final class DomeWithdrawalViewModelHolder {
  public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome.DomeWithdrawalViewModel";
  static DomeWithdrawalViewModel keepFieldType;
}
