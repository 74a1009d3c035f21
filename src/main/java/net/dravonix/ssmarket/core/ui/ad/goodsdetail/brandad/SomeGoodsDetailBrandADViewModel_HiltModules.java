/*
 * Hilt modules for the view model: one binds it as a ViewModelScopeOwner, and one supplies its
 * fully qualified class name as a key.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad;

import lib.ViewModelScopeOwner;

public final class SomeGoodsDetailBrandADViewModel_HiltModules {
  private SomeGoodsDetailBrandADViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModelScopeOwner binds(SomeGoodsDetailBrandADViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.SomeGoodsDetailBrandADViewModel";
    }
  }
}
