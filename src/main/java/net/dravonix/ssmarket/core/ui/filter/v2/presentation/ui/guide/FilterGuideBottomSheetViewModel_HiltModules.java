/*
 * Holds two nested modules for FilterGuideBottomSheetViewModel. BindsModule declares a binding of
 * the view model as a ViewModel, and KeyModule returns its fully qualified class name for use as
 * the map key.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.guide;

import androidx.lifecycle.ViewModel;

public final class FilterGuideBottomSheetViewModel_HiltModules {
  private FilterGuideBottomSheetViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(FilterGuideBottomSheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.guide.FilterGuideBottomSheetViewModel";
    }
  }
}
