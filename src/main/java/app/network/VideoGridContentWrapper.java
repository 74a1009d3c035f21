/*
 * Captures one video item's arguments for VideoGridCompose.VideoItemCompose and, when invoked with
 * a Composer, makes that call and returns its result. Item, enabled state, current selection and
 * click callback are fixed at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoGridContentWrapper implements Function2 {
    private VideoItemUiModel item;
    private boolean enabled;
    private VideoPickItem selected;
    private Function0 onClick;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return invoke((Composer) composer, (Integer) changedFlags);
    }

    /**
     * changedFlags is cast but not used. No updateChangedFlags call is made, so a stored changed
     * of 4 reaches VideoItemCompose as 5.
     */
    public final Object invoke(Composer composer, Integer changedFlags) {
        // Passes the saved changed value with bit 1 ORed in, like the other wrappers.
        return VideoGridCompose.VideoItemCompose(this.item, this.enabled, this.selected, this.onClick, this.changed | 1, composer);
    }

    public VideoGridContentWrapper(VideoItemUiModel item, boolean enabled, VideoPickItem selected, Function0 onClick, int changed) {
        this.item = item;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }
}
