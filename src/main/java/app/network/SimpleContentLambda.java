/*
 * Stores one action, one content callback and an int, then passes them with the composer to
 * ComposeHost.renderSimpleContent whenever invoke runs.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimpleContentLambda implements Function2 {
    private Function1 action;
    private Function0 content;
    /**
     * Passed unchanged on every call. This int is fixed at construction, unlike the per-call
     * second argument of invoke.
     */
    private int flags;

    public SimpleContentLambda(Function1 action, Function0 content, int flags) {
        this.action = action;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is not forwarded; the composable only needs the composer.
        return ComposeHost.renderSimpleContent(this.action, this.content, this.flags, (Composer) composer);
    }
}
