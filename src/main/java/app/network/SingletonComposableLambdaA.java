/*
 * Stateless adapter that forwards a Composer and the unboxed int flags to
 * PaymentContainerComposables.paymentLambdaA and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SingletonComposableLambdaA implements Function2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        return PaymentContainerComposables.paymentLambdaA((Composer) o, ((Integer) o2).intValue());
    }
}
