/*
 * Forwards a captured no-argument content function and an int flag, plus the Composer supplied at
 * invoke time, to ComposableFactory2.composeCallback. The second invoke argument is not used.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntArgComposable implements Function2 {
    private Function0 content;
    private int flags;

    public IntArgComposable(Function0 content, int flags) {
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableFactory2.composeCallback(
                content, flags,
                (Composer) composer);
    }
}
