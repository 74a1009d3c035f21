/*
 * Holds a single static method in a nested class that returns the constant true.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub;

public final class SChoiceSubViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provideKey() {
      return true;
    }
  }
}
