/*
 * Two-argument callback that ignores its Long first argument and returns
 * ComposeFunctions.resultFor for the String second argument.
 */
package app.network;

import kotlin.jvm.functions.Function2;

public final class StringPairLambda2 implements Function2 {
    @Override
    public final Object invoke(Object pair, Object amount) {
        Long typeLong = (Long) pair;
        return ComposeFunctions.resultFor((String) amount);
    }
}
