package app.network;

import net.dravonix.ssmarket.feature.membership.some.presentation.paymenthistory.SomeMbsPaymentHistoryViewModel;

/**
 * Holds the payment history view model class name used as a lookup key.
 */
public final class PaymentHistoryViewModelHolder {
  /**
   * Must equal the fully qualified name of the imported view model, or lookups by this key find
   * nothing.
   */
  public static String viewModelClassName =
      "net.dravonix.ssmarket.feature.membership.some.presentation.paymenthistory.SomeMbsPaymentHistoryViewModel";

  /**
   * Declaring a field of this type keeps the class referenced alongside its name string.
   */
  static SomeMbsPaymentHistoryViewModel keepFieldType;
}
