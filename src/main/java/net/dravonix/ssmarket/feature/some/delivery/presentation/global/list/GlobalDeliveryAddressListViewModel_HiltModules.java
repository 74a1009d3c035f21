/*
 * Key module wrapper; provide takes no input and always returns true for this list screen.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.list;

public final class GlobalDeliveryAddressListViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
