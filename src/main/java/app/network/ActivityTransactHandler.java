/*
 * One-argument callback bound to an upload queue activity that receives an upload step, packs it
 * with the activity into an argument array, and passes both through UploadQueueActivity.dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueActivity;
import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel;

public final class ActivityTransactHandler implements Function1 {
    private UploadQueueActivity activity;

    public ActivityTransactHandler(UploadQueueActivity activity) {
        this.activity = activity;
    }

    public final Object invoke(Object obj) {
        // The cast requires obj to be an UploadStep, so any other type throws ClassCastException
        // before dispatch is reached.
        Object[] args = {activity, (UploadQueueViewModel.UploadStep) obj};
        int last = DispatchToken.value();
        int second = DispatchToken.value();
        // Hands the new upload step to the activity's dispatch entry point.
        return (Unit) UploadQueueActivity.dispatch(DispatchToken.value(), second, 316622090,
                DispatchToken.value(), -316622088, args, last);
    }
}
