/*
 * Dagger factory for SomeMembershipPopupAdViewModel, which needs only a SavedStateHandle. Each
 * get() draws a handle from the provider and builds a new view model. The create overloads differ
 * only in whether a javax.inject provider must first be adapted.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SomeMembershipPopupAdViewModel_Factory implements Factory<SomeMembershipPopupAdViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SomeMembershipPopupAdViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final SomeMembershipPopupAdViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static SomeMembershipPopupAdViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SomeMembershipPopupAdViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static SomeMembershipPopupAdViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SomeMembershipPopupAdViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from a given handle, without going through a provider.
   */
  public static SomeMembershipPopupAdViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SomeMembershipPopupAdViewModel(savedStateHandle);
  }
}
