package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfosViewModel;

// Keeps the view model's class name for lookup by name.
public final class PayInfosViewModelNameHolderAlt {
  /**
   * Holds the same name as PayInfosViewModelNameHolder, so both strings must change together.
   */
  public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfosViewModel";
  static DomeMbsPayInfosViewModel keepFieldType;
}
