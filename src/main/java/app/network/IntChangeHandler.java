/*
 * Integer callback that ignores its argument and always returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntChangeHandler implements Function1<Integer, Unit>{
    @Override
    public Unit invoke(Integer value) {
        return Unit.INSTANCE;
    }
}
