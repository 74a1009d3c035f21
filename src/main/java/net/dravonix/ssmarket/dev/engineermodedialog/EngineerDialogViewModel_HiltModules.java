/*
 * Holds a Hilt key module whose provide method always returns true.
 */
package net.dravonix.ssmarket.dev.engineermodedialog;

public final class EngineerDialogViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
