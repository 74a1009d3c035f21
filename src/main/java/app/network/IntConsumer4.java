/*
 * Accepts an Integer and discards it, returning Unit.INSTANCE each time.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntConsumer4 implements Function1<Integer, Unit> {

    @Override
    public Unit invoke(Integer integer) {
        return Unit.INSTANCE;
    }
}
