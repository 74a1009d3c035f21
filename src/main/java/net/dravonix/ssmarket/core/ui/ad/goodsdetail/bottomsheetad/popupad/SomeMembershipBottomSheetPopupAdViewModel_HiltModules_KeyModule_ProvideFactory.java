/*
 * Supplies the constant true from KeyModule.provide as a Boolean. create always returns the single
 * shared instance, and get boxes the static provide result.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

import app.network.DependencyFactory;

public final class SomeMembershipBottomSheetPopupAdViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<Boolean> {
  @Override
  public final Boolean get() {
    return provide();
  }

  public static SomeMembershipBottomSheetPopupAdViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SomeMembershipBottomSheetPopupAdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating INSTANCE until create first touches it, and the JVM's class
   * initialization makes that one-time creation thread-safe.
   */
  static final class InstanceHolder {
    static final SomeMembershipBottomSheetPopupAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SomeMembershipBottomSheetPopupAdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
