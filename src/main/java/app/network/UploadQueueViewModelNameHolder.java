package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel;

public final class UploadQueueViewModelNameHolder {
    /**
     * Must match UploadQueueViewModelHolder.className.
     */
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel";
    static UploadQueueViewModel keepFieldType;
}
