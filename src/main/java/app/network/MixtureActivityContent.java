/*
 * Composable content for DomeUploadMixtureActivity. It stores the activity and a changed-flags int
 * and passes them, with the Composer, to the static content method.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureActivity;

public final class MixtureActivityContent implements Function2 {
    private DomeUploadMixtureActivity $activity;
    private int $$changed;

    public MixtureActivityContent(DomeUploadMixtureActivity domeUploadMixtureActivity, int i) {
        this.$activity = domeUploadMixtureActivity;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument, an Integer, is not read.
        return DomeUploadMixtureActivity.content(this.$activity, this.$$changed, (Composer) obj);
    }
}
