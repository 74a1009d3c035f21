/*
 * Groups two module classes for the ViewModel: KeyModule returns a constant true flag, and
 * BindsModule declares binds, which exposes the ViewModel as a plain ViewModel. Every constructor
 * here is private.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet;

import androidx.lifecycle.ViewModel;

public final class DomeHomeStoreInfoBottomSheetViewModel_HiltModules {
  private DomeHomeStoreInfoBottomSheetViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DomeHomeStoreInfoBottomSheetViewModel vm);
  }
}
