/*
 * Groups two Hilt modules for FilterBottomSheetViewModelV2: KeyModule supplies a boolean marker,
 * and BindsModule exposes the view model as a plain ViewModel.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet;

import androidx.lifecycle.ViewModel;

public final class FilterBottomSheetViewModelV2_HiltModules {
  private FilterBottomSheetViewModelV2_HiltModules() {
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

    public abstract ViewModel binds(FilterBottomSheetViewModelV2 vm);
  }
}
