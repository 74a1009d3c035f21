package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for {@code RecentSearchScreen.SelectorOptionListContent}.
 */
public final class SelectorOptionListContent implements Function2 {

    private List options;
    private Function1 onSelect;
    private Function1 onDelete;
    private int changedFlags;

    public SelectorOptionListContent(List options, Function1 onSelect, Function1 onDelete, int changedFlags) {
        this.options = options;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.changedFlags = changedFlags;
    }

    /**
     * Recomposes the option list with the captured arguments.
     *
     * @param composer the current {@link Composer}
     * @param changed change flags passed by the runtime, not used
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        List options = this.options;
        Function1 onSelect = this.onSelect;
        Function1 onDelete = this.onDelete;
        int changedFlags = this.changedFlags;
        // Bit 1 of the captured flags is forced on so the restarted list recomposes. The options
        // list, both callbacks and the flags are passed in the same order as the original call;
        // the changed argument is unused.
        RecentSearchScreen.SelectorOptionListContent(options, onSelect, onDelete, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
