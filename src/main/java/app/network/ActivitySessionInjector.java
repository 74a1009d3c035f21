/*
 * Injection helper that stores a given SessionChecker in an upload queue activity's sessionChecker
 * field by assigning it directly.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueActivity;

public final class ActivitySessionInjector implements InstanceInjector<UploadQueueActivity> {
    public static void injectSessionChecker(UploadQueueActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
