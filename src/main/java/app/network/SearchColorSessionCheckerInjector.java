package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color.DomeUploadSearchColorActivity;



/**
 * Members injector for {@link DomeUploadSearchColorActivity}.
 */
public final class SearchColorSessionCheckerInjector implements InstanceInjector<DomeUploadSearchColorActivity> {

    /**
     * Writes the session checker into the activity's {@code sessionChecker} field.
     */
    public static void injectSessionChecker(DomeUploadSearchColorActivity activity, SessionChecker sessionChecker) {
        // Writes the field directly, so it must stay non-private and be set before the activity
        // uses it.
        activity.sessionChecker = sessionChecker;
    }
}
