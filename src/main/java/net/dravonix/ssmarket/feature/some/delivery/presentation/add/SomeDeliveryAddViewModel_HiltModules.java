/*
 * Returns, from a static method on a nested holder class, the fully qualified name of
 * SomeDeliveryAddViewModel as a constant string key.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.add;

public final class SomeDeliveryAddViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.some.delivery.presentation.add.SomeDeliveryAddViewModel";
    }
  }
}
