/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm;

public final class DomeInquiryStockAnswerConfirmViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
