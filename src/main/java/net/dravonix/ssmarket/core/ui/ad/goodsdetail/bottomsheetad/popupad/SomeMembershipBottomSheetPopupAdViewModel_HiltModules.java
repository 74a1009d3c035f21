/*
 * Holds the view model's binding declarations. BindsModule maps
 * SomeMembershipBottomSheetPopupAdViewModel to ViewModel, and KeyModule.provide always returns
 * true.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

import androidx.lifecycle.ViewModel;

public final class SomeMembershipBottomSheetPopupAdViewModel_HiltModules {
  private SomeMembershipBottomSheetPopupAdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SomeMembershipBottomSheetPopupAdViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
