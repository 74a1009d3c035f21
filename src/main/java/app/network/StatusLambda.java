/*
 * Unboxes the Integer argument and returns DomeMyTradeListFragment.StatusLabel for it. A null
 * argument throws.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class StatusLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DomeMyTradeListFragment.StatusLabel(((Integer) obj).intValue());
    }
}
