/*
 * Captures the arguments of ThumbnailSettingScreens.ThumbnailPickerContent and replays the call
 * when invoked with a Composer, returning Unit. The thumbnail state and the open, close, select
 * and confirm callbacks all come from construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThumbnailPickerContentWrapper implements Function2 {
    private VideoThumbnailState state;
    private Function0 onOpen;
    private Function0 onClose;
    private Function1 onSelect;
    private Function0 onConfirm;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return invoke((Composer) composer, (Integer) changedFlags);
    }

    /**
     * changedFlags is cast but unused. The lowest bit of the stored changed mask is set before
     * updateChangedFlags, so a stored 8 goes in as 9. flags is forwarded as is.
     */
    public final Unit invoke(Composer composer, Integer changedFlags) {
        ThumbnailSettingScreens.ThumbnailPickerContent(this.state, this.onOpen, this.onClose, this.onSelect, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    public ThumbnailPickerContentWrapper(VideoThumbnailState state, Function0 onOpen, Function0 onClose, Function1 onSelect, Function0 onConfirm, int changed, int flags) {
        this.state = state;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.flags = flags;
    }
}
