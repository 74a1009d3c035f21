/*
 * Injects the session checker into a detail size activity by assigning its sessionChecker field
 * directly.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeActivity;

public final class DetailSizeActivityInjector implements InstanceInjector<DomeUploadDetailSizeActivity> {
    public static void injectMembers(DomeUploadDetailSizeActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
