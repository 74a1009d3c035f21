package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for {@code RecentSearchScreen.SelectorValueContent}.
 */
public final class SelectorValueContent implements Function2 {

    private ReportEntry entry;
    private Function1 onSelect;
    private Function1 onDelete;
    private int changedFlags;

    public SelectorValueContent(ReportEntry entry, Function1 onSelect, Function1 onDelete, int changedFlags) {
        this.entry = entry;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.changedFlags = changedFlags;
    }

    /**
     * Recomposes the value content for the captured entry.
     *
     * @param composer the current {@link Composer}
     * @param changed change flags passed by the runtime, not used
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ReportEntry entry = this.entry;
        Function1 onSelect = this.onSelect;
        Function1 onDelete = this.onDelete;
        int changedFlags = this.changedFlags;
        // Bit 1 is forced on the captured flags so the restarted call recomposes. The entry and
        // both callbacks are the ones captured at the first call; the changed argument is not
        // consulted.
        RecentSearchScreen.SelectorValueContent(entry, onSelect, onDelete, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
