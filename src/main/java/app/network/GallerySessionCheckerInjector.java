/*
 * Member injector that stores a SessionChecker in a SomeCsReturnGalleryActivity's sessionChecker
 * field by plain assignment, with no null check.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryActivity;

public final class GallerySessionCheckerInjector implements InstanceInjector<SomeCsReturnGalleryActivity> {
    public static void injectSessionChecker(SomeCsReturnGalleryActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
