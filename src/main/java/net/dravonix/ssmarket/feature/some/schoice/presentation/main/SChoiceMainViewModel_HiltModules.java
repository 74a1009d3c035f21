/*
 * A nested holder class has one static provider that always returns true, taking no input.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main;

public final class SChoiceMainViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provideKey() {
      return true;
    }
  }
}
