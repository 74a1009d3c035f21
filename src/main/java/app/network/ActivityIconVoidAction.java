/*
 * One-argument callback that ignores its argument, accepting any value including null, and returns
 * whatever the activity's icon event handler returns.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class ActivityIconVoidAction implements Function1 {

    private final DomeUploadActivity activity;

    public ActivityIconVoidAction(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1) {
        return DomeUploadActivity.handleIconEvent(activity);
    }
}
