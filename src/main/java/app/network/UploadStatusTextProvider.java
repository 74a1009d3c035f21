/*
 * Zero-argument text supplier that builds the upload status line from a captured step and two
 * counters, and picks a failure message or an in-progress message.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel;

public final class UploadStatusTextProvider implements Function0 {
    private UploadQueueViewModel.UploadStep step;
    private int current;
    private int total;

    public final Object invoke() {
        UploadQueueViewModel.UploadStep step = this.step;
        int current = this.current;
        int total = this.total;
        // Any step other than FAILED, including null, yields the in-progress message. For example,
        // current 2 and total 5 produce that message followed by "2/5".
        return step != UploadQueueViewModel.UploadStep.FAILED ? "상품을 등록 중입니다 " + current + "/" + total : "업로드 실패 " + current + "/" + total;
    }

    public UploadStatusTextProvider(UploadQueueViewModel.UploadStep step, int current, int total) {
        this.step = step;
        this.current = current;
        this.total = total;
    }
}
