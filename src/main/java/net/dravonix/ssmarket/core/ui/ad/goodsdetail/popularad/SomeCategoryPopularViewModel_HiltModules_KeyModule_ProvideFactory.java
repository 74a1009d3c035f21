/*
 * Supplies KeyModule's string key through a shared factory. create always returns the same
 * instance, which is built when InstanceHolder is first loaded.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad;

import x.bjQ;

public final class SomeCategoryPopularViewModel_HiltModules_KeyModule_ProvideFactory implements bjQ<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SomeCategoryPopularViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SomeCategoryPopularViewModel_HiltModules.KeyModule.provide();
    // Enforces a non-null result; KeyModule.provide returns a constant string, so this check
    // passes as the code stands.
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }

  static final class InstanceHolder {
    private static final SomeCategoryPopularViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SomeCategoryPopularViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
