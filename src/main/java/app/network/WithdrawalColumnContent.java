/*
 * Adapts the three-argument Compose content form to WithdrawalComposables.WithdrawalColumn,
 * unboxing the changed flags and returning whatever that call returns.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class WithdrawalColumnContent implements Function3 {
    public WithdrawalColumnContent() {
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return WithdrawalComposables.WithdrawalColumn((ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
