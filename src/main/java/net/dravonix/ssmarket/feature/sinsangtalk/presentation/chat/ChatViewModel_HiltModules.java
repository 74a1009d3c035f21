/*
 * Declares only a nested KeyModule whose static provide() always returns true.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat;

public final class ChatViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
