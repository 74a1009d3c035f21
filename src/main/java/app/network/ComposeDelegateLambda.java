/*
 * Turns a two-argument call into RecentInputPreview. The first argument is cast to Composer, the
 * second is unboxed as the int flags, and the preview's result is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeDelegateLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedFlags).intValue();

        return RecentInputSingletons.RecentInputPreview(composer, flags);
    }
}
