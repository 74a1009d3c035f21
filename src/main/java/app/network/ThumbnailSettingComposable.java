/*
 * Stores a VideoThumbnailState and two flag words so that a ThumbnailSetting call can be replayed.
 * invoke passes them, with the composer it receives, to ThumbnailSettingScreens.ThumbnailSetting.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbnailSettingComposable implements Function2 {
    private VideoThumbnailState state;
    private int changed;
    private int extraChanged;

    @Override
    public final Object invoke(Object object, Object object2) {
        VideoThumbnailState videoThumbnailState = this.state;
        int i = this.changed;
        int changed = this.extraChanged;
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Setting bit 0 of the stored flags makes Compose execute ThumbnailSetting on replay
        // rather than skip it. The second invoke argument is not used.
        ThumbnailSettingScreens.ThumbnailSetting(videoThumbnailState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), changed);
        return Unit.INSTANCE;
    }

    public ThumbnailSettingComposable(VideoThumbnailState videoThumbnailState, int changed, int extraChanged) {
        this.state = videoThumbnailState;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }
}
