package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1ViewModel;

// Keeps the view model's class name for lookup by name.
public final class UnsubscribeStep1ViewModelNameHolder {
  /**
   * Must equal the view model's fully qualified name, or a lookup by name fails.
   */
  public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1ViewModel";
  static DomeMbsUnsubscribeStep1ViewModel keepFieldType;
}
