/*
 * Stores the items, padding, click callback and changed bits of one ListPane call, and replays
 * that call when invoked with a Composer.
 */
package app.network;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts the list pane composable with updated changed flags.
public final class ListPaddingPane implements Function2 {
    private List items;
    private PaddingValues padding;
    private Function1 onItemClick;
    /**
     * Bits from the original call. invoke sets bit 0 and passes the result through
     * updateChangedFlags, so a stored 0 is forwarded as updateChangedFlags(1).
     */
    private int changedFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        List items = this.items;
        PaddingValues padding = this.padding;
        Function1 onItemClick = this.onItemClick;
        int flags = this.changedFlags;
        Composer c = (Composer) composer;
        Integer f = (Integer) changed;
        // Every captured value is forwarded as it is; only the Composer is taken fresh from this
        // invocation.
        SizePaneKt.ListPane(items, padding, onItemClick, c, (RecomposeScopeImplKt.updateChangedFlags(flags | 1)));
        return Unit.INSTANCE;
    }

    public ListPaddingPane(List items, PaddingValues padding, Function1 onItemClick, int changedFlags) {
        this.items = items;
        this.padding = padding;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }
}
