/*
 * Forwards a lazy-list item call to ReturnApplyComposables.itemRow, casting the scope and Composer
 * and unboxing the Integer flags.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemOnTransactLambda implements Function3 {

    @Override
    public final Object invoke(Object p, Object p1, Object p2) {
        return ReturnApplyComposables.itemRow((LazyItemScope) p, (Composer) p1, ((Integer) p2).intValue());
    }
}
