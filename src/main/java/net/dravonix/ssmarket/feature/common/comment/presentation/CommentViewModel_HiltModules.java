/*
 * Hilt key module whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation;

public final class CommentViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
