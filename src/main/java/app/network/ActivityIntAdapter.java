/*
 * Unboxes an integer callback argument and hands it with the activity to its integer handler; a
 * null or non-Integer argument throws.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class ActivityIntAdapter implements Function1 {

    private final DomeUploadActivity activity;

    public ActivityIntAdapter(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1) {
        return DomeUploadActivity.handleIntValue(activity, ((Integer) p1).intValue());
    }
}
