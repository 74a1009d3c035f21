/*
 * Supplies the boolean from KeyModule.provide as a Factory, sharing one stateless instance among
 * all callers.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main;

import dagger.internal.Factory;

public final class GalleryPickViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return provide();
  }

  public static GalleryPickViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance, which the JVM creates only when InstanceHolder is
    // first touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalleryPickViewModel_HiltModules.KeyModule.provide();
  }

  static final class InstanceHolder {
    static final GalleryPickViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryPickViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
