/*
 * Function2 adapter that unboxes the Composer and the Int change flags and runs
 * LoadingSpinnerComposables.Content.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LoadingSpinnerComposable implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return LoadingSpinnerComposables.Content((Composer) p1, ((Integer) p2).intValue());
    }
}
