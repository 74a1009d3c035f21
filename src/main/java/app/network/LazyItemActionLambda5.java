/*
 * Captures a state, sheet scope, bottom sheet state and hide callback for a lazy-list item. It
 * does not call a named factory method: it packs everything into an array and sends it through
 * SheetContentFactory.dispatch.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class LazyItemActionLambda5 implements Function3 {
    private StateHolder state;
    private SheetScope scope;
    private BottomSheetState sheetState;
    private Function0 onHide;

    public LazyItemActionLambda5(StateHolder state, SheetScope scope, BottomSheetState sheetState, Function0 onHide) {
        this.state = state;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onHide = onHide;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The four captured values are followed by the item scope, the composer and the unboxed
        // flags, which autobox back to Integer inside the Object array.
        Object[] args = {this.state, this.scope, this.sheetState, this.onHide, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue()};
        // The body is reached through a keyed dispatcher.
        int key = SheetDispatchKey.next();
        // Each invocation calls SheetDispatchKey.next() four times. Two results are stored in
        // locals first, and two more are taken inside the dispatch argument list, evaluated left
        // to right.
        int key1 = SheetDispatchKey.next();
        // The result is cast to Unit, so dispatch must return Unit or null here or a
        // ClassCastException follows.
        return (Unit) SheetContentFactory.dispatch(key, -1673610855, SheetDispatchKey.next(), key1, args, 1673610862, SheetDispatchKey.next());
    }
}
