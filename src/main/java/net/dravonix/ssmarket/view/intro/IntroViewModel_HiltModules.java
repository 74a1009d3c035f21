/*
 * Returns one fixed, fully qualified class name string for use as a key.
 */
package net.dravonix.ssmarket.view.intro;

public final class IntroViewModel_HiltModules {
  public static final class KeyModule {
    public static String viewModelKey() {
      return "net.dravonix.ssmarket.view.intro.IntroViewModel";
    }
  }
}
