/*
 * Does nothing and returns Unit; TopBarCompose remembers one as its default cart click.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallbackSixth implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
