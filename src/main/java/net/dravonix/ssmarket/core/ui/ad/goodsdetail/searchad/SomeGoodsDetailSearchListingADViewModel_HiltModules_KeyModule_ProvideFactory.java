/*
 * Serves KeyModule's class-name key through bjQ<String> from one shared instance: create returns
 * InstanceHolder.INSTANCE, get calls the static provide, and provide throws NullPointerException
 * on a null key.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad;

import x.bjQ;

public final class SomeGoodsDetailSearchListingADViewModel_HiltModules_KeyModule_ProvideFactory implements bjQ<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static SomeGoodsDetailSearchListingADViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SomeGoodsDetailSearchListingADViewModel_HiltModules.KeyModule.provide();
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and JVM class
   * initialization makes that happen only once.
   */
  static final class InstanceHolder {
    private static final SomeGoodsDetailSearchListingADViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SomeGoodsDetailSearchListingADViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
