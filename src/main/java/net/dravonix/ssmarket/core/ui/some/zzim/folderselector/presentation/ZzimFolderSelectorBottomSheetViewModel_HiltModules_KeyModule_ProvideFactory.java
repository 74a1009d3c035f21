/*
 * Supplies KeyModule's constant as a boxed Boolean. create always returns the one shared instance,
 * so every caller gets the same factory.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation;

import app.network.DependencyFactory;

@SuppressWarnings("deprecation")
public final class ZzimFolderSelectorBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<Boolean> {
  @Override
  public final Boolean get() {
    return provide();
  }

  public static ZzimFolderSelectorBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZzimFolderSelectorBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the instance is built lazily and once, by JVM
   * class initialization rules, with no explicit locking.
   */
  static final class InstanceHolder {
    static final ZzimFolderSelectorBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZzimFolderSelectorBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
