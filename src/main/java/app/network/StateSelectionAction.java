package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Reads the state when invoked, so the callback receives the current ImmutableList rather than the one
 * present at construction.
 */
public final class StateSelectionAction implements Function0 {
    private Function1 onSelect;
    private MutableState state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.onSelect;
        MutableState mutableState = this.state;
        // Throws ClassCastException if the state holds something other than an ImmutableList.
        function1.invoke((ImmutableList) mutableState.getValue());
        return Unit.INSTANCE;
    }

    public StateSelectionAction(Function1 function1, MutableState mutableState) {
        this.onSelect = function1;
        this.state = mutableState;
    }
}
