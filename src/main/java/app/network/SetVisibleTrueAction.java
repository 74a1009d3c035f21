/*
 * Sets the stored mutable state to true on every call and returns Unit. Repeat calls leave the
 * state true.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetVisibleTrueAction implements Function0 {
    private MutableState visibleState;

    public SetVisibleTrueAction(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    public final Object invoke() {
        this.visibleState.setValue(true);
        return Unit.INSTANCE;
    }
}
