/*
 * Fills a GalleryPickActivity's sessionChecker field from a SessionChecker provider. It does this
 * either through an instance made by create or through the static setter.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main;

import app.network.SessionChecker;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GalleryPickActivity_MembersInjector implements MembersInjector<GalleryPickActivity> {
    private final Provider<SessionChecker> sessionCheckerProvider;

    /**
     * Asks the provider for a SessionChecker on every call and hands it to the static setter.
     */
    public final void injectMembers(GalleryPickActivity activity) {
        injectSessionChecker(activity, this.sessionCheckerProvider.get());
    }

    private GalleryPickActivity_MembersInjector(Provider<SessionChecker> sessionCheckerProvider) {
        this.sessionCheckerProvider = sessionCheckerProvider;
    }

    public static MembersInjector<GalleryPickActivity> create(Provider<SessionChecker> sessionCheckerProvider) {
        return new GalleryPickActivity_MembersInjector(sessionCheckerProvider);
    }

    /**
     * Writes the field directly, so it works without a provider.
     */
    public static void injectSessionChecker(GalleryPickActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
