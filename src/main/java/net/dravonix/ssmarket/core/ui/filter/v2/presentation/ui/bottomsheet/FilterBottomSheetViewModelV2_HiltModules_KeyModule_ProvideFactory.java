/*
 * Exposes the KeyModule marker as a Dagger factory. Every call to get returns true.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet;

import dagger.internal.Factory;

public final class FilterBottomSheetViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return provide();
  }

  public static FilterBottomSheetViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterBottomSheetViewModelV2_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it, and JVM class
   * initialization makes that build thread-safe.
   */
  static final class InstanceHolder {
    static final FilterBottomSheetViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterBottomSheetViewModelV2_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
