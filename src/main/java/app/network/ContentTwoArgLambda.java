/*
 * Captures a StateHolder and a zero-argument content function. On each call with a composer and
 * change flags it returns whatever SheetContentFactory.stateContent returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentTwoArgLambda implements Function2 {
    private StateHolder state;
    private Function0 content;

    public ContentTwoArgLambda(StateHolder state, Function0 content) {
        this.state = state;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The flags are unboxed here, so a null change argument throws a NullPointerException.
        return SheetContentFactory.stateContent(this.state, this.content, (Composer) composer, ((Integer) changed).intValue());
    }
}
