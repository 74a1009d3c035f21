/*
 * Supplies a constant true from the nested KeyModule's static provide method.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report;

public final class DomeOrderReportViewModel_HiltModules {
  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
