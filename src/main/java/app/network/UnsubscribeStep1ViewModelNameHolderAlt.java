package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1ViewModel;

// Keeps the view model's class name for lookup by name.
public final class UnsubscribeStep1ViewModelNameHolderAlt {
  /**
   * Duplicates UnsubscribeStep1ViewModelNameHolder, so both strings must be changed together.
   */
  public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1ViewModel";
  static DomeMbsUnsubscribeStep1ViewModel keepFieldType;
}
