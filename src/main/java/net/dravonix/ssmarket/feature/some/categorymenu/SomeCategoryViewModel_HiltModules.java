/*
 * Supplies the view model's fully qualified class name as a plain string key through provide.
 */
package net.dravonix.ssmarket.feature.some.categorymenu;

public final class SomeCategoryViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {

      return "net.dravonix.ssmarket.feature.some.categorymenu.SomeCategoryViewModel";
    }
  }
}
