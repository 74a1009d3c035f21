/*
 * Ignores its single argument and always returns Unit, with no other effect.
 */
package app.network;

public final class RankNoOpLambda implements kotlin.jvm.functions.Function1 {
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object it) {
        kotlin.Unit r0 = kotlin.Unit.INSTANCE;
        return r0;
    }
}
