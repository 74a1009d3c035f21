/*
 * Builds SomeMembershipPopupAdRepository from a KeyValueStore. create stores the store provider.
 * Each get fetches a store and passes it to newInstance, which calls the constructor, so every
 * call yields a new repository.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network;

import app.network.DependencyFactory;
import app.network.KeyValueStore;
import common.Provider;

public final class SomeMembershipPopupAdRepository_Factory implements DependencyFactory<SomeMembershipPopupAdRepository> {
  private final Provider<KeyValueStore> prefsProvider;

  private SomeMembershipPopupAdRepository_Factory(Provider<KeyValueStore> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final SomeMembershipPopupAdRepository get() {
    return newInstance(prefsProvider.get());
  }

  public static SomeMembershipPopupAdRepository_Factory create(Provider<KeyValueStore> prefsProvider) {
    return new SomeMembershipPopupAdRepository_Factory(prefsProvider);
  }

  public static SomeMembershipPopupAdRepository newInstance(KeyValueStore prefs) {
    return new SomeMembershipPopupAdRepository(prefs);
  }
}
