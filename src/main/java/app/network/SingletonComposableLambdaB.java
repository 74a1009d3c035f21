/*
 * Stateless adapter that forwards a Composer and the unboxed flags to refundText41;
 * RefundContainerComposables wraps an instance of it as lambda41.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SingletonComposableLambdaB implements Function2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        return RefundContainerComposables.refundText41((Composer) o, ((Integer) o2).intValue());
    }
}
