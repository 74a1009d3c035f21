/*
 * Click action that passes the empty string to onTextChange on every invoke. NameErrorIconWrapper
 * uses it as the handler for its clear icon.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearTextAction implements Function0 {
    private Function1 onTextChange;

    @Override
    public final Object invoke() {
        onTextChange.invoke("");
        return Unit.INSTANCE;
    }

    public ClearTextAction(Function1 function1) {
        this.onTextChange = function1;
    }
}
