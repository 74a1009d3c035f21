package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfosViewModel;

// Keeps the view model's class name for lookup by name.
public final class PayInfosViewModelNameHolder {
  /**
   * The string must match the view model's fully qualified name exactly, or a lookup by name will
   * fail.
   */
  public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfosViewModel";
  static DomeMbsPayInfosViewModel keepFieldType;
}
