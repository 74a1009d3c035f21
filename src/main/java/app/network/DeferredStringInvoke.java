/*
 * Defers a call: it binds a two-argument action to a fixed text and int, and running it later
 * calls action(text, value) and returns Unit, dropping whatever the action returned.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredStringInvoke implements Function0 {

    private Function2 action;

    private String text;

    private int value;

    @Override
    public final Object invoke() {
        action.invoke(text, value);
        return Unit.INSTANCE;
    }

    public DeferredStringInvoke(
        Function2 action,
        String text,
        int value
    ) {
        this.action = action;
        this.text = text;
        this.value = value;
    }
}
