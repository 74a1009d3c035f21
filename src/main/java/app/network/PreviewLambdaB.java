/*
 * Wraps PreviewHolder.PreviewB as a Function2: it casts to Composer, unboxes the Integer flags and
 * returns whatever PreviewB returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PreviewLambdaB implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        return PreviewHolder.PreviewB((Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
