/*
 * Member injector for DomeVideoPickActivity. Its static helper assigns a SessionChecker directly
 * to the activity's sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickActivity;

public final class VideoPickActivityInjector implements InstanceInjector<DomeVideoPickActivity> {

    public static void injectSessionChecker(DomeVideoPickActivity instance, SessionChecker checker) {
        instance.sessionChecker = checker;
    }
}
