/*
 * Adapts an untyped two-argument call into TooltipContent by unboxing the composer and the
 * changed-flag integer, then returns its Unit result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        return ComposableSingletons5.TooltipContent((Composer)composer, (int)changed);
    }
}
