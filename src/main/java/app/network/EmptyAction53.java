/*
 * A placeholder action whose invoke only returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction53 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
