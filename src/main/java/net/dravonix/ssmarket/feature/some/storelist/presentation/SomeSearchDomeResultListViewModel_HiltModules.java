/*
 * Supplies the fully qualified view model class name as a fixed string key.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation;

public final class SomeSearchDomeResultListViewModel_HiltModules {
  public static final class KeyModule {
    public static String viewModelKey() {
      return "net.dravonix.ssmarket.feature.some.storelist.presentation.SomeSearchDomeResultListViewModel";
    }
  }
}
