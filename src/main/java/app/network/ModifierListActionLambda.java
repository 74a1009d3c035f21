/*
 * Stores a Modifier, a list, a clear action and item click and remove callbacks. On each invoke it
 * hands them, with the given Composer, to SearchBaseScreenKt.ListActions and returns Unit. Both
 * invoke arguments are cast, to Composer and Integer, so values of other types throw
 * ClassCastException.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierListActionLambda implements Function2 {
    private Modifier modifier;
    private List items;
    private Function0 onClear;
    private Function1 onItemClick;
    private Function1 onItemRemove;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Modifier mod = this.modifier;
        List items = this.items;
        Function0 onClear = this.onClear;
        Function1 onClick = this.onItemClick;
        Function1 onRemove = this.onItemRemove;
        int changed = this.changed;
        Composer composerObj = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        // Arguments keep the constructor order with the mask last; the mask passed on is
        // updateChangedFlags of changed with bit 0 set, so 2 becomes 3 first.
        SearchBaseScreenKt.ListActions(mod, items, onClear, onClick, onRemove, composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ModifierListActionLambda(Modifier modifier, List items, Function0 onClear, Function1 onItemClick, Function1 onItemRemove, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.onClear = onClear;
        this.onItemClick = onItemClick;
        this.onItemRemove = onItemRemove;
        this.changed = changed;
    }
}
