/*
 * KeyModule.provide takes no input and always returns true.
 */
package net.dravonix.ssmarket.feature.common.appversion.presentation;

public final class AppVersionInfoViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
