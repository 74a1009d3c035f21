/*
 * A no-argument Kotlin callback that returns Unit and has no effect.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
