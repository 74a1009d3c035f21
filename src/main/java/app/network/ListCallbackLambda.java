/*
 * Captures a list and two one-argument callbacks so that SearchBaseScreenKt.ListCallbacks can be
 * called again with the same arguments. Each invoke casts its first argument to Composer and
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListCallbackLambda implements Function2 {
    private List items;
    private Function1 onItemClick;
    private Function1 onItemRemove;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        List items = this.items;
        Function1 onClick = this.onItemClick;
        Function1 onRemove = this.onItemRemove;
        int changed = this.changed;
        Composer composerObj = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        // ORing in 1 sets the lowest bit of the captured mask before updateChangedFlags processes
        // it, so a captured value of 4 is passed in as 5.
        SearchBaseScreenKt.ListCallbacks(items, onClick, onRemove, composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ListCallbackLambda(List items, Function1 onItemClick, Function1 onItemRemove, int changed) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemRemove = onItemRemove;
        this.changed = changed;
    }
}
