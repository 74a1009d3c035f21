/*
 * Supplies the FilterGuideBottomSheetViewModel key as a Factory of String. get and the static
 * provide both read KeyModule.provide, and create hands out one shared factory that the JVM builds
 * when InstanceHolder is first accessed.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.guide;

import dagger.internal.Factory;

public final class FilterGuideBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static FilterGuideBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = FilterGuideBottomSheetViewModel_HiltModules.KeyModule.provide();
    // A null key is rejected here with NullPointerException so that callers never receive an empty
    // binding.
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }

  static final class InstanceHolder {
    private static final FilterGuideBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterGuideBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
