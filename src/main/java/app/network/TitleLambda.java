/*
 * Holds a three-argument content function. On invocation it passes the function, the Composer and
 * the unboxed Integer to ComposableComponents.title, and a null Integer throws
 * NullPointerException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TitleLambda implements Function2 {
    private Function3 content;

    public TitleLambda(Function3 content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ComposableComponents.title(content, (Composer) p1, ((Integer) p2).intValue());
    }
}
