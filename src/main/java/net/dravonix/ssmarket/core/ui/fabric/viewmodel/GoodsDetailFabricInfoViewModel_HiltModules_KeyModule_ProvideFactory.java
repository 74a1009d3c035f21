/*
 * Supplies the GoodsDetailFabricInfoViewModel key as a Factory of String. Both get and the static
 * provide read KeyModule.provide, and create returns one shared factory from InstanceHolder.
 */
package net.dravonix.ssmarket.core.ui.fabric.viewmodel;

import dagger.internal.Factory;

public final class GoodsDetailFabricInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static GoodsDetailFabricInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = GoodsDetailFabricInfoViewModel_HiltModules.KeyModule.provide();
    // A null key fails here with NullPointerException rather than being passed on to callers that
    // expect a value.
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }

  /**
   * The JVM initializes this nested class only on first access, so INSTANCE is built on the first
   * create call without explicit locking.
   */
  static final class InstanceHolder {
    private static final GoodsDetailFabricInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoodsDetailFabricInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
