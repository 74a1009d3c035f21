/*
 * Wraps DomeUploadActivity.composeConnection for callers holding a Function2. Each invoke passes
 * the captured activity, the cast Composer and the unboxed changed int, and returns whatever that
 * method returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class DomeUploadConnectionComposable implements Function2 {
    private DomeUploadActivity activity;

    public DomeUploadConnectionComposable(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override public final Object invoke(Object composer, Object changed) {
        return DomeUploadActivity.composeConnection(activity, (Composer)composer, ((Integer)changed).intValue());
    }
}
