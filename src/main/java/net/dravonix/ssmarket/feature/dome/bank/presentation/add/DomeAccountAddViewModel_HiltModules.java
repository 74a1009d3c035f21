/*
 * Exposes a key-module provider, provideKey, which always returns true.
 */
package net.dravonix.ssmarket.feature.dome.bank.presentation.add;

public final class DomeAccountAddViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provideKey() {
      return true;

    }
  }
}
