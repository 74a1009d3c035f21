/*
 * No-argument function that does nothing and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitActionB6 implements Function0<Unit> {

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
