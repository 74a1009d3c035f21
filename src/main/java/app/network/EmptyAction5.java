/*
 * No-op callback: invoking it does nothing and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction5 implements Function0 {



    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

}
