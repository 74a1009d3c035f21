package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel;

public final class UploadQueueViewModelHolder {
    /**
     * Kept as a string beside a typed field so the class stays referenced.
     */
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel";
    static UploadQueueViewModel keepFieldType;
}
