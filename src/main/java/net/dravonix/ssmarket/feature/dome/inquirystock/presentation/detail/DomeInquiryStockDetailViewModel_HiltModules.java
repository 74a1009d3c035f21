/*
 * Holds a nested KeyModule whose only method, provide, always returns true.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail;

public final class DomeInquiryStockDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
