/*
 * Holds the MarketingAgreeViewModel class name as a string, plus a static field of that type that
 * this class never assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.MarketingAgreeViewModel;

public final class MarketingAgreeViewModelKeeper {
  public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.MarketingAgreeViewModel";
  static MarketingAgreeViewModel keepFieldType;
}
