/*
 * Singleton factory for the view model key string. create returns one shared instance held by
 * InstanceHolder, and get delegates to provide, which throws if KeyModule.provide returns null.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad;

import lib.Factory;

public final class SomeGoodsDetailBrandADViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SomeGoodsDetailBrandADViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SomeGoodsDetailBrandADViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String provided = SomeGoodsDetailBrandADViewModel_HiltModules.KeyModule.provide();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Holder class that defers building INSTANCE until create first touches it. Class initialization
   * runs once, so every caller shares one instance.
   */
  static final class InstanceHolder {
    private static final SomeGoodsDetailBrandADViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SomeGoodsDetailBrandADViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
