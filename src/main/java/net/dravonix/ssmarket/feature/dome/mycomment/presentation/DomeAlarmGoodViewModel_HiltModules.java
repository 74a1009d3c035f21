/*
 * Holds a key-module entry whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.dome.mycomment.presentation;

public final class DomeAlarmGoodViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
