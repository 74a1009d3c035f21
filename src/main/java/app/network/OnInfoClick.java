/*
 * Click callback that does nothing and returns Unit on every call.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnInfoClick implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
