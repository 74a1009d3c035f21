/*
 * Hides a sheet by clearing its visibility state, then runs the captured action, always in that
 * order.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissThenInvokeLambda implements Function0 {
    private Function0 action;
    private MutableState sheetVisible;

    @Override
    public final Object invoke() {
        Function0 selectedAction = action;
        // Visibility is cleared first, so the state already reads false by the time the action
        // runs.
        sheetVisible.setValue(Boolean.FALSE);
        selectedAction.invoke();
        return Unit.INSTANCE;
    }

    public DismissThenInvokeLambda(Function0 action, MutableState sheetVisible) {
        this.action = action;
        this.sheetVisible = sheetVisible;
    }
}
