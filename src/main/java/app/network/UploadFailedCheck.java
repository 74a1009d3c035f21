/*
 * Returns, as a boxed Boolean, whether the upload step captured at construction is FAILED.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel;

public final class UploadFailedCheck implements Function0 {

    private UploadQueueViewModel.UploadStep step;

    @Override
    public final Object invoke() {
        // This compares enum constants by identity, so a null step gives false, as does every step
        // other than FAILED.
        return this.step == UploadQueueViewModel.UploadStep.FAILED ? Boolean.TRUE : Boolean.FALSE;
    }

    public UploadFailedCheck(UploadQueueViewModel.UploadStep step) {
        this.step = step;
    }
}
