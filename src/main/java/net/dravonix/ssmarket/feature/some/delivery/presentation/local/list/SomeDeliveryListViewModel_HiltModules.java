/*
 * Key module holder whose provide method returns the constant true on every call.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list;

public final class SomeDeliveryListViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
