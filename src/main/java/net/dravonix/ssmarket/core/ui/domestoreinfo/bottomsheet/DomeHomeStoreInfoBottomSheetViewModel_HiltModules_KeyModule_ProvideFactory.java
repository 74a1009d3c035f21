/*
 * Wraps KeyModule.provide as a DependencyFactory of Boolean. create hands out one shared instance,
 * and both get and the static provide delegate to KeyModule, so every call yields true.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet;

import app.network.DependencyFactory;

public final class DomeHomeStoreInfoBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DomeHomeStoreInfoBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized on first access, so the shared instance is created
    // lazily, and the class loader guarantees it is created only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DomeHomeStoreInfoBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  static final class InstanceHolder {
    static final DomeHomeStoreInfoBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DomeHomeStoreInfoBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
