/*
 * Creates SortOptionBottomSheetViewModel from a SavedStateHandle provider and a KeyValueStore
 * provider. create only stores the providers, and each get() call resolves both and builds a new
 * view model through newInstance.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption;

import androidx.lifecycle.SavedStateHandle;

import app.network.DependencyFactory;
import app.network.KeyValueStore;
import menu.Provider;

public final class SortOptionBottomSheetViewModel_Factory implements DependencyFactory<SortOptionBottomSheetViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<KeyValueStore> prefsProvider;
    
    /**
     * Private, so instances come only from create.
     */
    private SortOptionBottomSheetViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<KeyValueStore> prefsProvider) {
        super();
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.prefsProvider = prefsProvider;
    }
    
    @java.lang.Override
    public final SortOptionBottomSheetViewModel get() {
        // Each call asks both providers again and returns a fresh view model, never a cached one.
        return newInstance(savedStateHandleProvider.get(), prefsProvider.get());
    }
    
    public static SortOptionBottomSheetViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<KeyValueStore> prefsProvider) {
        return new SortOptionBottomSheetViewModel_Factory(savedStateHandleProvider, prefsProvider);
    }
    
    /**
     * Lets callers build the view model directly from ready values without any providers.
     */
    public static SortOptionBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle, KeyValueStore prefs) {
        return new SortOptionBottomSheetViewModel(savedStateHandle, prefs);
    }
}
