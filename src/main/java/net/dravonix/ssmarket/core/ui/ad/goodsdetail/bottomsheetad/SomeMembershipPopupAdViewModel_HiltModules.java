/*
 * Holds two Hilt modules for SomeMembershipPopupAdViewModel. BindsModule declares it as a
 * ViewModel binding, and KeyModule supplies a constant true.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad;

import androidx.lifecycle.ViewModel;

public final class SomeMembershipPopupAdViewModel_HiltModules {
  private SomeMembershipPopupAdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SomeMembershipPopupAdViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
