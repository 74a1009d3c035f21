/*
 * Function0 that has no effect and returns Unit.INSTANCE each time.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionTwo implements Function0 {

    @Override
    public final Object invoke() {

        return Unit.INSTANCE;
    }
}
