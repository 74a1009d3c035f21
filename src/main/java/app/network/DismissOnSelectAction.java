/*
 * Callback that takes a selected string, forwards it to a captured callback, and then sets a
 * captured boolean state to false.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissOnSelectAction implements Function1 {

    private Function1 onSelect;

    private MutableState expanded;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Function1 function1 = this.onSelect;
        MutableState mutableState = this.expanded;
        // The callback runs before the state is cleared, so it still sees the state's earlier
        // value while it handles the string.
        function1.invoke(str);
        mutableState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public DismissOnSelectAction(Function1 function1, MutableState mutableState) {
        this.onSelect = function1;
        this.expanded = mutableState;
    }
}
