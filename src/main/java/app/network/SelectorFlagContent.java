package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for {@code RecentSearchScreen.SelectorFlagContent}.
 */
public final class SelectorFlagContent implements Function2 {

    private boolean selected;
    private Function0 onClick;
    private int changedFlags;

    public SelectorFlagContent(boolean selected, Function0 onClick, int changedFlags) {
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Recomposes the flag content with the captured arguments.
     *
     * @param composer the current {@link Composer}
     * @param changed change flags passed by the runtime, not used
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        boolean selected = this.selected;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        // The captured flags get bit 1 forced on so the restart recomposes instead of skipping;
        // the selected state is the value captured at the first call, not a fresh one.
        RecentSearchScreen.SelectorFlagContent(selected, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
