/*
 * Injection contract that supplies dependencies to a given upload queue activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueActivity;

public interface UploadQueueActivityInjector {
    void inject(UploadQueueActivity activity);
}
