/*
 * Zero-argument callback that hands its stored NameCount to the stored one-argument function,
 * ignores that function's result and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ParamCallback implements Function0 {
    private Function1 callback;
    private NameCount name;
    public ParamCallback(Function1 callback, NameCount name) {
        this.callback = callback;
        this.name = name;
    }
    @Override
    public final Object invoke() {
        callback.invoke(name);
        return Unit.INSTANCE;
    }
}
