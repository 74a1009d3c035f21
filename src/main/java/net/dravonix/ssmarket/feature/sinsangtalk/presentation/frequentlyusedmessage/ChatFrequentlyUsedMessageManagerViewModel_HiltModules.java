/*
 * Holds just a nested KeyModule class whose static provide() method always returns true.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage;

public final class ChatFrequentlyUsedMessageManagerViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
