/*
 * Adapts PreviewHolder.PreviewA to Function2 by casting the first argument to Composer, unboxing
 * the second as an int and returning PreviewA's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PreviewLambdaA implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        return PreviewHolder.PreviewA((Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
