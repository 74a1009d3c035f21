/*
 * Holds a DomeVideoThumbnailSettingActivity and a changed mask. When invoked with a Composer, it
 * calls that activity's static Content function and returns Content's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingActivity;

public final class ThumbnailSettingActivityContent implements Function2 {
    private DomeVideoThumbnailSettingActivity activity;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return invoke((Composer) composer, (Integer) changedFlags);
    }

    /**
     * changedFlags is cast to Integer but ignored; the captured changed value reaches Content
     * without any bits added.
     */
    public final Object invoke(Composer composer, Integer changedFlags) {
        return DomeVideoThumbnailSettingActivity.Content(this.activity, this.changed, composer);
    }

    public ThumbnailSettingActivityContent(DomeVideoThumbnailSettingActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }
}
