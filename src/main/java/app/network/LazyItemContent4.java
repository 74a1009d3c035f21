/*
 * Turns a three-argument call carrying a LazyItemScope, a Composer and an Integer into
 * LazyLambdaFactory.lazyItemContent. The Function0, SessionConfig2 and Function1 captured at
 * construction are passed ahead of those arguments.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemContent4 implements Function3 {

    private Function0 content;

    private SessionConfig2 sessionConfig;

    private Function1 itemContent;

    public LazyItemContent4(Function0 content, SessionConfig2 sessionConfig, Function1 itemContent) {
        this.content = content;
        this.sessionConfig = sessionConfig;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Captured values come first, in constructor order. The Integer is unboxed, so a null
        // third argument throws.
        return LazyLambdaFactory.lazyItemContent(content, sessionConfig, itemContent, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
