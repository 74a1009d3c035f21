/*
 * Dagger factory for SomeMembershipPopupAdRepository, built from AppPreferences. Each get()
 * obtains preferences from the provider and constructs a new repository. Both create overloads
 * yield the same factory. The javax.inject overload first wraps its provider with
 * Providers.asDaggerProvider.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network;

import common.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SomeMembershipPopupAdRepository_Factory implements Factory<SomeMembershipPopupAdRepository> {
  private final Provider<AppPreferences> prefsProvider;

  public SomeMembershipPopupAdRepository_Factory(Provider<AppPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final SomeMembershipPopupAdRepository get() {
    return newInstance(prefsProvider.get());
  }

  public static SomeMembershipPopupAdRepository_Factory create(
      javax.inject.Provider<AppPreferences> prefsProvider) {
    return new SomeMembershipPopupAdRepository_Factory(Providers.asDaggerProvider(prefsProvider));
  }

  public static SomeMembershipPopupAdRepository_Factory create(
      Provider<AppPreferences> prefsProvider) {
    return new SomeMembershipPopupAdRepository_Factory(prefsProvider);
  }

  /**
   * Builds a repository straight from the given preferences, with no provider involved.
   */
  public static SomeMembershipPopupAdRepository newInstance(AppPreferences prefs) {
    return new SomeMembershipPopupAdRepository(prefs);
  }
}
