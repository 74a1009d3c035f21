/*
 * Function1 that passes the held activity and State plus its unboxed Integer argument to
 * DomeUploadActivity.handleStateChange and returns that result.
 */
package app.network;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class UploadStateComposeLambda implements Function1 {
    private DomeUploadActivity activity;
    private State state;

    public UploadStateComposeLambda(DomeUploadActivity activity, State state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1) {
        // The same State reference is passed on every call.
        return DomeUploadActivity.handleStateChange(activity, state, ((Integer) arg1).intValue());
    }
}
