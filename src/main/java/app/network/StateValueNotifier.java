/*
 * Reports the integer currently held in a Compose state to a listener and then runs a dismiss
 * callback.
 */
package app.network;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueNotifier implements Function0<Unit> {
    private Function1<? super Integer, Unit> onUrgencyChanged;
    private Function0<Unit> onDismiss;
    private MutableState<Integer> state;

    @Override
    public Unit invoke() {
        // Read at call time rather than at construction, so the latest value is sent; a null value
        // would fail on unboxing.
        int v = ((Number) ((State) this.state).getValue()).intValue();
        this.onUrgencyChanged.invoke(v);
        // Dismissal runs second, after the listener has the value.
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }

    public StateValueNotifier(
            Function1<? super Integer, Unit> onUrgencyChanged,
            Function0<Unit> onDismiss,
            MutableState<Integer> state) {
        this.onUrgencyChanged = onUrgencyChanged;
        this.onDismiss = onDismiss;
        this.state = state;

    }
}
