/*
 * Has the same shape as LazyItemContent4 but targets LazyLambdaFactory.lazyItemContentWithState.
 * The captured Function0, SessionConfig2 and Function1 are passed ahead of the LazyItemScope,
 * Composer and Integer.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemContentWithState implements Function3 {

    private Function0 content;

    private SessionConfig2 sessionConfig;

    private Function1 itemContent;

    public LazyItemContentWithState(Function0 content, SessionConfig2 sessionConfig, Function1 itemContent) {
        this.content = content;
        this.sessionConfig = sessionConfig;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments of the wrong type throw ClassCastException, and a null Integer throws when it
        // is unboxed.
        return LazyLambdaFactory.lazyItemContentWithState(content, sessionConfig, itemContent, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
