/*
 * Click callback with no arguments. Each call passes MyPageMenu.SinsangAd to the one-argument
 * handler given at construction, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdMenuClickLambda implements Function0 {
    private Function1 onClick;

    public AdMenuClickLambda(Function1 function) {
        onClick = function;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(MyPageMenu.SinsangAd);
        return Unit.INSTANCE;
    }
}
