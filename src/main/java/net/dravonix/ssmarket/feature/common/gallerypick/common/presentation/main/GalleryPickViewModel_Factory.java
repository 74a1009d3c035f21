/*
 * Builds GalleryPickViewModel instances by pulling a SavedStateHandle and a CartRepository3 from
 * two providers and passing them to the view model's constructor.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main;

import androidx.lifecycle.SavedStateHandle;

import app.network.CartRepository3;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GalleryPickViewModel_Factory implements Factory<GalleryPickViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<CartRepository3> tooltipRepositoryProvider;

    private GalleryPickViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CartRepository3> tooltipRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.tooltipRepositoryProvider = tooltipRepositoryProvider;
    }

    @Override
    public final GalleryPickViewModel get() {
        // Each call reads both providers anew and builds a new view model; no instance is cached
        // here.
        return newInstance(this.savedStateHandleProvider.get(), this.tooltipRepositoryProvider.get());
    }

    public static GalleryPickViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CartRepository3> tooltipRepositoryProvider) {
        return new GalleryPickViewModel_Factory(savedStateHandleProvider, tooltipRepositoryProvider);
    }

    /**
     * Static path for callers that already hold both values. The argument order must match the
     * constructor: handle first, then the repository.
     */
    public static GalleryPickViewModel newInstance(SavedStateHandle savedStateHandle, CartRepository3 tooltipRepository) {
        return new GalleryPickViewModel(savedStateHandle, tooltipRepository);
    }
}
