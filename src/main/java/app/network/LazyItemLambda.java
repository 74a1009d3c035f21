/*
 * Lazy-list item callback that carries a content function. invoke forwards that function, with the
 * first argument as LazyItemScope, the second as Composer and the third unboxed from Integer, to
 * ComposableFactory2.renderItem. A null third argument throws on unboxing.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemLambda implements Function3 {
    final private Function0 content;

    public LazyItemLambda(Function0 content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ComposableFactory2.renderItem(
                this.content,
                (LazyItemScope) p1,
                (Composer) p2,
                ((Integer) p3).intValue()
        );
    }
}
