/*
 * Builds SomeMembershipPopupAdViewModel from a SavedStateHandle provider. get reads the provider
 * on every call and hands the value to newInstance, so the factory itself keeps no handle.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

import androidx.lifecycle.SavedStateHandle;

import x.Factory;
import x.Provider;
import x.ProviderAdapter;
import x.StandardProvider;

public final class SomeMembershipPopupAdViewModel_Factory implements Factory<SomeMembershipPopupAdViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SomeMembershipPopupAdViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final SomeMembershipPopupAdViewModel get() {
    // Each call yields a new ViewModel built with whatever handle the provider returns at that
    // moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SomeMembershipPopupAdViewModel_Factory create(
      StandardProvider<SavedStateHandle> savedStateHandleProvider) {
    // A StandardProvider that is not a Provider is wrapped in a ProviderAdapter; otherwise it is
    // cast and used as is.
    return new SomeMembershipPopupAdViewModel_Factory((savedStateHandleProvider instanceof Provider ? (Provider) savedStateHandleProvider : new ProviderAdapter(savedStateHandleProvider)));
  }

  public static SomeMembershipPopupAdViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SomeMembershipPopupAdViewModel_Factory(savedStateHandleProvider);
  }

  public static SomeMembershipPopupAdViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SomeMembershipPopupAdViewModel(savedStateHandle);
  }
}
