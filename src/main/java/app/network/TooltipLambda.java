/*
 * Function2 adapter that casts the composer, unboxes the int flags and forwards both to
 * ComposableSingletons10.tooltipContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TooltipLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return ComposableSingletons10.tooltipContent((Composer) p0, ((Integer) p1).intValue());
    }
}
