/*
 * Captures a list, a string, an int, three callbacks and a changed flag word, and hands all of
 * them to GroupItemComposeKt.groupList with the Composer on each invocation, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReservationListLambda implements Function2 {
    /**
     * Raw List, so no element type is checked here, and the same list reference is passed on each
     * call.
     */
    private List items;
    private String text;
    private int value;
    private Function2 firstPairAction;
    private Function1 valueAction;
    private Function2 secondPairAction;
    private int changed;

    public ReservationListLambda(List items, String text, int value, Function2 firstPairAction, Function1 valueAction, Function2 secondPairAction, int changed) {
        this.items = items;
        this.text = text;
        this.value = value;
        this.firstPairAction = firstPairAction;
        this.valueAction = valueAction;
        this.secondPairAction = secondPairAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = this.items;
        // The changed word gets its lowest bit set before updateChangedFlags, so 0 becomes 1. The
        // second argument is ignored, and a first argument that is not a Composer throws
        // ClassCastException.
        GroupItemComposeKt.groupList(list, this.text, this.value, this.firstPairAction, this.valueAction, this.secondPairAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
