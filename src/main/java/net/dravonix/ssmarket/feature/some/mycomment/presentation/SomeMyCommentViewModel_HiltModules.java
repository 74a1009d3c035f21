/*
 * Holds a nested KeyModule whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.mycomment.presentation;

public final class SomeMyCommentViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
