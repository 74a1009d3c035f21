/*
 * Wraps KeyModule.provide, which returns true, as a Factory of Boolean. get and provide both
 * return that value. create always returns one shared instance. The nested holder builds that
 * instance only when first accessed, because its static initializer runs on first use.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

import x.Factory;

public final class SomeMembershipPopupAdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return provide();
  }

  public static SomeMembershipPopupAdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SomeMembershipPopupAdViewModel_HiltModules.KeyModule.provide();
  }

  static final class InstanceHolder {
    static final SomeMembershipPopupAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SomeMembershipPopupAdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
