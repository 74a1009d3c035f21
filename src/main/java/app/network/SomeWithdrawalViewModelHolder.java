/*
 * Holds the SomeWithdrawalViewModel class name as a string, plus a static field of that type that
 * this class never assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.SomeWithdrawalViewModel;

public final class SomeWithdrawalViewModelHolder {
  public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.SomeWithdrawalViewModel";
  static SomeWithdrawalViewModel keepFieldType;
}
