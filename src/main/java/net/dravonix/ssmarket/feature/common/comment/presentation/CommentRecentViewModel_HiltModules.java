/*
 * Returns the fully qualified class name of CommentRecentViewModel as a string key for Hilt's view
 * model lookup.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation;

public final class CommentRecentViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.common.comment.presentation.CommentRecentViewModel";
    }
  }
}
