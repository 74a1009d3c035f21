/*
 * Composable content for DomeUploadColorImageSelectionActivity. It holds the activity and a
 * changed-flags int and forwards both, with the Composer, to the activity's static content method.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionActivity;

public final class ColorImageActivityContent implements Function2 {
    private DomeUploadColorImageSelectionActivity $activity;
    private int $$changed;

    public ColorImageActivityContent(DomeUploadColorImageSelectionActivity domeUploadColorImageSelectionActivity, int i) {
        this.$activity = domeUploadColorImageSelectionActivity;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored; the captured $$changed is passed instead.
        return DomeUploadColorImageSelectionActivity.content(this.$activity, this.$$changed, (Composer) obj);
    }
}
