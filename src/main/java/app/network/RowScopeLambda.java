/*
 * Adapts a three-argument function to PaymentContainerComposables.paymentRowLambda. It casts the
 * arguments to RowScope, Composer and Integer and unboxes the last one.
 */
package app.network;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowScopeLambda implements Function3 {
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        return PaymentContainerComposables.paymentRowLambda((RowScope) o, (Composer) o2, ((Integer) o3).intValue());
    }
}
