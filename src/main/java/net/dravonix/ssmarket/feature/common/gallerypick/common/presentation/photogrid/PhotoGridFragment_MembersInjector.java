/*
 * Fills a PhotoGridFragment's prefs field with a KeyValueStore. It does this either from a
 * provider, through an instance built by create, or through the static setter.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid;

import app.network.KeyValueStore;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PhotoGridFragment_MembersInjector implements MembersInjector<PhotoGridFragment> {
    private final Provider<KeyValueStore> prefsProvider;

    /**
     * Fetches a KeyValueStore from the provider on each call before assigning it.
     */
    public final void injectMembers(PhotoGridFragment fragment) {
        injectPrefs(fragment, this.prefsProvider.get());
    }

    private PhotoGridFragment_MembersInjector(Provider<KeyValueStore> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<PhotoGridFragment> create(Provider<KeyValueStore> prefsProvider) {
        return new PhotoGridFragment_MembersInjector(prefsProvider);
    }

    /**
     * Assigns directly, needing no provider.
     */
    public static void injectPrefs(PhotoGridFragment instance, KeyValueStore prefs) {
        instance.prefs = prefs;
    }
}
