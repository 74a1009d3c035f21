/*
 * Holds two module classes for the view model: BindsModule declares binding it as a ViewModel, and
 * KeyModule.provide always returns true.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad;

import androidx.lifecycle.ViewModel;

public final class SomeMembershipBottomSheetPremiumAdViewModel_HiltModules {
  private SomeMembershipBottomSheetPremiumAdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SomeMembershipBottomSheetPremiumAdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }

  }
}
