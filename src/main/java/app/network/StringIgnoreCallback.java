/*
 * String callback that ignores its argument; the screen host uses it as the default onNameChanged
 * handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringIgnoreCallback implements Function1<String, Unit> {
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String it) {
        return Unit.INSTANCE;
    }
}
