/*
 * Fills AlbumListFragment's prefs field. create wraps a bJQ of KeyValueStore, and on each call
 * injectMembers takes the value from its get and passes it to injectPrefs, which assigns the field
 * directly.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist;

import app.network.KeyValueStore;
import app.network.bJQ;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumListFragment_MembersInjector implements MembersInjector<AlbumListFragment> {
  private final bJQ<KeyValueStore> prefsProvider;

  private AlbumListFragment_MembersInjector(bJQ<KeyValueStore> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final void injectMembers(AlbumListFragment instance) {
    // get runs on every injection, so the fragment stores whatever the bJQ returns at that moment.
    injectPrefs(instance, prefsProvider.get());
  }

  public static MembersInjector<AlbumListFragment> create(
      bJQ<KeyValueStore> prefsProvider) {
    return new AlbumListFragment_MembersInjector(prefsProvider);}

  public static void injectPrefs(AlbumListFragment instance, KeyValueStore prefs) {
    instance.prefs = prefs;
  }
}
