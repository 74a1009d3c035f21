/*
 * Exposes a nested KeyModule whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto;

public final class SomeOrderDetailAViewModel_HiltModules {
  public static final class KeyModule {

    public static boolean provide() {return true;
    }
  }
}
