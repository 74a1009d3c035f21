package app.network;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel;

/**
 * Zero-argument predicate that captures an upload step and returns a boxed Boolean, which is true
 * only when that step is ORDERING.
 */
public final class OrderingCheck implements Function0 {
    private UploadQueueViewModel.UploadStep step;

    public final Object invoke() {
        return step == UploadQueueViewModel.UploadStep.ORDERING;
    }

    public OrderingCheck(UploadQueueViewModel.UploadStep step) {
        this.step = step;
    }
}
