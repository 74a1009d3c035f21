/*
 * Adapts a Compose (Composer, changed) call to ComposableSingletons2.lambda1 by unboxing the
 * Integer flags; a null or non-Integer flag argument throws before the body runs.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Runs the logo lambda body of ComposableSingletons2.
 */
public final class ComposableLogoLambda implements Function2 {
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer p0 = (Composer) $composer;
        int changed = ((Integer) $changed).intValue();
        return ComposableSingletons2.lambda1(p0, changed);
    }
}
