/*
 * Empty callback that returns Unit without any side effect.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback12 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
