/*
 * Nested static method with no parameters or state that returns true each time.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.sentimage;

public final class SinsangTalkSentImageViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
