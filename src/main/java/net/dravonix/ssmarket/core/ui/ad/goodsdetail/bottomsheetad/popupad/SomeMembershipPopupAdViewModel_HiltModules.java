/*
 * Pairs two modules for SomeMembershipPopupAdViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a constant true. Both modules and the outer class have private constructors.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

import androidx.lifecycle.ViewModel;

public final class SomeMembershipPopupAdViewModel_HiltModules {
  private SomeMembershipPopupAdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SomeMembershipPopupAdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
