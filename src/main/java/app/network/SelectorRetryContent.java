package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for {@code DomeUploadSearchColorScreen.SelectorRetryContent}.
 */
public final class SelectorRetryContent implements Function2 {

    private Function0 onRetry;
    private int changedFlags;

    public SelectorRetryContent(Function0 onRetry, int changedFlags) {
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    /**
     * Recomposes the retry content with the captured callback.
     *
     * @param composer the current {@link Composer}
     * @param changed change flags passed by the runtime, not used
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The local names do not match their contents: this holds the retry callback, the next the
        // captured flags.
        Function0 domeProductId = this.onRetry;
        int deleteQuickButtonVertical = this.changedFlags;
        // Bit 1 is forced on the captured flags so the restarted retry content recomposes; the
        // incoming changed argument is not used.
        DomeUploadSearchColorScreen.SelectorRetryContent(domeProductId, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(deleteQuickButtonVertical | 1));
        return Unit.INSTANCE;
    }
}
