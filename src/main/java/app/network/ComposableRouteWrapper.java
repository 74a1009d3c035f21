/*
 * Casts its first argument to a Composer and returns CreditReceiptsActivity.content for the stored
 * activity and flags. The second argument is cast to Integer, so a non-Integer value throws
 * ClassCastException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableRouteWrapper implements Function2 {
                private CreditReceiptsActivity activity;
    private int flags;
                    public ComposableRouteWrapper(CreditReceiptsActivity activity, int flags) {
                        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object args, Object changed) {
        final  Composer $composer = ((Composer)args);
        final Integer $changed = (Integer) changed;
        return CreditReceiptsActivity.content(this.activity, flags, $composer);
    }

}
