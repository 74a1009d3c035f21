/*
 * Compose callback object: when invoked with a Composer and a changed-flags value, it calls
 * DomeUploadDetailSizeActivity.DetailSizeContent with the captured activity and the captured
 * changed value.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeActivity;

public final class DetailSizeContentLambda implements Function2 {
    private DomeUploadDetailSizeActivity activity;
    private int changed;

    public DetailSizeContentLambda(DomeUploadDetailSizeActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        DomeUploadDetailSizeActivity act = this.activity;
        int changed = this.changed;
        Composer composerObj = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        // Returns whatever DetailSizeContent returns, not Unit, and passes the captured changed
        // value without adjusting it.
        return DomeUploadDetailSizeActivity.DetailSizeContent(act, changed, composerObj);
    }
}
