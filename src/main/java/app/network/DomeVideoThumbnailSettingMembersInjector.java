/*
 * Provides a static setter that stores a SessionChecker in the sessionChecker field of a
 * DomeVideoThumbnailSettingActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingActivity;

public final class DomeVideoThumbnailSettingMembersInjector implements InstanceInjector<DomeVideoThumbnailSettingActivity> {
    /**
     * The field is assigned directly, so it must be visible from this package.
     */
    public static void injectSessionChecker(DomeVideoThumbnailSettingActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
