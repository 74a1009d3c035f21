package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackSix implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
