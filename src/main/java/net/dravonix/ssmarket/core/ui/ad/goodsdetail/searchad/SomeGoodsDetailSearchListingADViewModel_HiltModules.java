/*
 * Groups two Hilt module holders for SomeGoodsDetailSearchListingADViewModel: BindsModule declares
 * binding it as a Ug, and KeyModule returns its fully qualified class name as the key. Private
 * constructors block instantiation.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad;

import x.Ug;

public final class SomeGoodsDetailSearchListingADViewModel_HiltModules {
  private SomeGoodsDetailSearchListingADViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Ug binds(SomeGoodsDetailSearchListingADViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad.SomeGoodsDetailSearchListingADViewModel";
    }
  }
}
