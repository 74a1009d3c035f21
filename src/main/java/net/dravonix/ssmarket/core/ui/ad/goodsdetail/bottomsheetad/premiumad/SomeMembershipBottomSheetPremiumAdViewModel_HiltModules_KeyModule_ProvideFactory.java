/*
 * Exposes KeyModule.provide as a Boolean factory: get and the static provide both delegate to it,
 * so every call yields true. create always returns one shared instance.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad;

import app.network.DependencyFactory;

public final class SomeMembershipBottomSheetPremiumAdViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<Boolean> {
  @Override
  public final Boolean get() {
    return provide();
  }

  public static SomeMembershipBottomSheetPremiumAdViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SomeMembershipBottomSheetPremiumAdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds INSTANCE when it is first loaded, which happens on the first create
   * call.
   */
  static final class InstanceHolder {
    static final SomeMembershipBottomSheetPremiumAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SomeMembershipBottomSheetPremiumAdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
