/*
 * One-argument callback that ignores its argument and returns the result of the activity's
 * connection event handler; any value, null included, is accepted.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class ActivityVoidConnectionAction implements Function1 {

    private final DomeUploadActivity activity;

    public ActivityVoidConnectionAction(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1) {
        return DomeUploadActivity.handleConnectionEvent(activity);
    }
}
