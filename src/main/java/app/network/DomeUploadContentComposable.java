/*
 * Binds DomeUploadActivity.composeContent to an activity and an isEnabled flag set at
 * construction. Every invoke reuses both, so a different flag needs a new instance. The Composer
 * and changed arguments pass through after the cast and unboxing.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class DomeUploadContentComposable implements Function2 {
    private DomeUploadActivity activity;
    private boolean isEnabled;

    public DomeUploadContentComposable(DomeUploadActivity activity, boolean isEnabled) {
        this.activity = activity;
        this.isEnabled = isEnabled;
    }

    @Override public final Object invoke(Object composer, Object changed) {
        return DomeUploadActivity.composeContent(activity, isEnabled, (Composer)composer, ((Integer)changed).intValue());
    }
}
