/*
 * Holds a list and a no-argument action so that invoking it with a Composer re-runs
 * SearchBaseScreenKt.ListContent with those values and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda5 implements Function2 {
    private List items;
    private Function0 onAction;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        List items = this.items;
        Function0 onAction = this.onAction;
        int changed = this.changed;
        Composer composerObj = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        // The recomposition mask is the captured changed value with bit 0 forced on; a captured 0
        // becomes 1 before updateChangedFlags.
        SearchBaseScreenKt.ListContent(items, onAction, composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ListContentLambda5(List items, Function0 onAction, int changed) {
        this.items = items;
        this.onAction = onAction;
        this.changed = changed;
    }
}
