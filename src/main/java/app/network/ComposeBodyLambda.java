/*
 * Captures every argument of DomeCounterDetailContent except the composer, and replays that call
 * each time it is invoked with a Composer, then returns Unit. The mode value passes through
 * untouched, while the stored changed flags are adjusted before the call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeBodyLambda implements kotlin.jvm.functions.Function2 {
    private boolean expanded;
    private IdSelection selection;
    private Map map;
    private Function0 onOpen;
    private Function0 onClose;
    private Function1 onSelect;
    private Function1 onChange;
    private Function0 onDismiss;
    private int changed;
    private int mode;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags drive the call, and the changed argument given to invoke is ignored.
        // Bit 0 is ORed in first, so a stored 4 becomes 5 before updateChangedFlags sees it.
        DomeCounterDetailKt.DomeCounterDetailContent(this.expanded, this.selection, this.map, this.onOpen, this.onClose, this.onSelect, this.onChange, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mode
        );
        return Unit.INSTANCE;
    }

    public ComposeBodyLambda(boolean expanded, IdSelection selection, Map map, Function0 onOpen, Function0 onClose, Function1 onSelect, Function1 onChange, Function0 onDismiss, int changed, int mode) {
        this.expanded = expanded;
        this.selection = selection;
        this.map = map;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.mode = mode;
    }
}
