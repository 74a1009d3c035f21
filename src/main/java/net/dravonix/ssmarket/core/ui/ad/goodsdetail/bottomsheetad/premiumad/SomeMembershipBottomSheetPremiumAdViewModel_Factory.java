/*
 * Builds SomeMembershipBottomSheetPremiumAdViewModel instances: create stores a SavedStateHandle
 * provider, and each get() asks that provider for a handle and passes it to newInstance, which
 * calls the constructor. newInstance can also be called directly with a handle already in hand.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad;

import androidx.lifecycle.SavedStateHandle;

import app.network.DependencyFactory;
import injection.Provider;

public final class SomeMembershipBottomSheetPremiumAdViewModel_Factory implements DependencyFactory<SomeMembershipBottomSheetPremiumAdViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SomeMembershipBottomSheetPremiumAdViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final SomeMembershipBottomSheetPremiumAdViewModel get() {
    // Nothing is cached, so each call builds a new view model from whatever handle the provider
    // returns.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SomeMembershipBottomSheetPremiumAdViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SomeMembershipBottomSheetPremiumAdViewModel_Factory(savedStateHandleProvider);
  }

  public static SomeMembershipBottomSheetPremiumAdViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new SomeMembershipBottomSheetPremiumAdViewModel(savedStateHandle);
  }
}
