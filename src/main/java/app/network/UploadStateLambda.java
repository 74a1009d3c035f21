/*
 * Function1 that passes the held activity and State plus its unboxed Integer argument to
 * DomeUploadActivity.handleState and returns its result.
 */
package app.network;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class UploadStateLambda implements Function1 {
    private DomeUploadActivity activity;
    private State state;

    public UploadStateLambda(DomeUploadActivity activity, State state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1) {
        // A null or non-Integer argument throws before handleState is reached.
        return DomeUploadActivity.handleState(activity, state, ((Integer) arg1).intValue());
    }
}
