/*
 * Bridges the Function2 interface to ComposableSingletons11.TooltipContent and unboxes the Integer
 * changed mask.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TooltipContentLambda2 implements Function2 {



@Override
public final Object invoke(Object p1, Object p2) {
    return ComposableSingletons11.TooltipContent((Composer)p1, ((Integer)p2).intValue());
}
}
