/*
 * Exposes one static provider, in a nested class, that always returns true.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation;

public final class SChoiceViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provideKey() {
      return true;
    }
  }
}
