/*
 * Holds two nested holders: BindsModule maps SomeCategoryPopularViewModel to Ug, and KeyModule
 * supplies the fully qualified class name as a string key.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad;

import x.Ug;

public final class SomeCategoryPopularViewModel_HiltModules {
  private SomeCategoryPopularViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Ug binds(SomeCategoryPopularViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad.SomeCategoryPopularViewModel";
    }
  }
}
