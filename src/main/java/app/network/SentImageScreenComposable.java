/*
 * Stores one call's arguments to SentImageScreen, from the screen state through the change
 * callback, so Compose can rerun the call with a new Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SentImageScreenComposable implements Function2 {
    private ReadHolder2 state;
    private boolean enabled;
    private Function0 onClick;
    private Function0 onLongClick;
    private Function1 onChange;
    private int changedFlags;
    private int index;

    /**
     * The second argument is ignored. The lowest bit of the stored flags is set before
     * updateChangedFlags to force the rerun, and index is handed over as stored.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        SentImageScreenKt.SentImageScreen(this.state, this.enabled, this.onClick, this.onLongClick, this.onChange, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public SentImageScreenComposable(ReadHolder2 state, boolean enabled, Function0 onClick, Function0 onLongClick, Function1 onChange, int changedFlags, int index) {
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.index = index;
    }
}
