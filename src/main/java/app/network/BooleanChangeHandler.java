/*
 * Boolean callback that ignores its argument and always returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanChangeHandler implements Function1<Boolean, Unit>{
    @Override
    public Unit invoke(Boolean enabled) {
        return Unit.INSTANCE;
    }
}
