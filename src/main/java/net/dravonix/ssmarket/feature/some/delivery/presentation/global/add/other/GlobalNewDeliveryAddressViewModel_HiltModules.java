/*
 * Nested key module whose static provide method always returns true for this view model.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other;

public final class GlobalNewDeliveryAddressViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
