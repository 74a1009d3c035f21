/*
 * Dagger factory that returns KeyModule's constant true, boxed as a Boolean. create() hands back
 * one shared instance, which InstanceHolder builds when that class is first used, so no locking is
 * needed.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad;

import dagger.internal.Factory;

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
