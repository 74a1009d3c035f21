/*
 * Contains only a nested KeyModule class, and its static provide() method always returns true.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.bottomsheet;

public final class ChatFrequentlyUsedMessageEditBottomSheetViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
