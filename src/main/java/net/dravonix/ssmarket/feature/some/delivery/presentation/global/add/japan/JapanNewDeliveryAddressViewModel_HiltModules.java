/*
 * Holds a key module whose provide method always returns true, with no parameters or state.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan;

public final class JapanNewDeliveryAddressViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
