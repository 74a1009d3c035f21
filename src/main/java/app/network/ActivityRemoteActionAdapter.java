/*
 * Unboxes an integer callback argument and passes it with the activity to the remote action
 * handler, returning that handler's result unchanged.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class ActivityRemoteActionAdapter implements Function1 {

    private final DomeUploadActivity activity;

    public ActivityRemoteActionAdapter(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1) {
        return DomeUploadActivity.handleRemoteAction(activity, ((Integer) p1).intValue());
    }
}
