/*
 * KeyModule.provide takes no input and always returns true.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation;

public final class SomeRankViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
