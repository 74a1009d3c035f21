/*
 * One-argument callback that ignores its Integer and always returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitIntLambda2 implements Function1<Integer,Unit> {
    public UnitIntLambda2() {
    }
    
    public final Unit invoke(Integer it) {
        return Unit.INSTANCE;
    }
}
