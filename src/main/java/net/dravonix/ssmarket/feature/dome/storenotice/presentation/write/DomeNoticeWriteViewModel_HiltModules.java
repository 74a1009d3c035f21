/*
 * Declares an always-true static bindsKey method inside a nested KeyModule class.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.write;

public final class DomeNoticeWriteViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean bindsKey() {
      return true;
    }
  }
}
