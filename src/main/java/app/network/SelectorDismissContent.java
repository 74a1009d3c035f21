package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for {@code SearchColorBottomSheetComposeKt.SelectorDismissContent}.
 */
public final class SelectorDismissContent implements Function2 {

    private Function0 onDismiss;
    private int changedFlags;

    public SelectorDismissContent(Function0 onDismiss, int changedFlags) {
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    /**
     * Recomposes the dismiss content with the captured callback.
     *
     * @param composer the current {@link Composer}
     * @param changed change flags passed by the runtime, not used
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Function0 onDismiss = this.onDismiss;
        int changedFlags = this.changedFlags;
        // The captured flags get bit 1 forced on so the restarted call recomposes; the incoming
        // changed argument plays no part in the flags handed to the runtime.
        SearchColorBottomSheetComposeKt.SelectorDismissContent(onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
