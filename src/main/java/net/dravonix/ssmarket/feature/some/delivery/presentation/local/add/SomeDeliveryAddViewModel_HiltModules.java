/*
 * Wraps one static provide method that always returns true, using no fields or arguments.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.add;

public final class SomeDeliveryAddViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
