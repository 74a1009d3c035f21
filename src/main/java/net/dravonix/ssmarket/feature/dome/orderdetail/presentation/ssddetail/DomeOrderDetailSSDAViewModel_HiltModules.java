/*
 * Supplies a constant true from the nested KeyModule's static provide method.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail;

public final class DomeOrderDetailSSDAViewModel_HiltModules {
  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
