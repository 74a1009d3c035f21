/*
 * Captures an immutable item list, its LazyListState, three one-argument functions, a no-argument
 * function and two ints. Each time the two-argument function is invoked, it passes all of them
 * unchanged, with the composer, to CartListKt.renderContent.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class LazyListContentLambda4 implements Function2 {
    private ImmutableList items;
    private LazyListState listState;
    private Function1 keyFn;
    private Function1 contentType;
    private Function1 onBind;
    private Function0 onEmpty;
    private int count;
    private int offset;

    public LazyListContentLambda4(ImmutableList items, LazyListState listState, Function1 keyFn, Function1 contentType, Function1 onBind, Function0 onEmpty, int count, int offset) {
        this.items = items;
        this.listState = listState;
        this.keyFn = keyFn;
        this.contentType = contentType;
        this.onBind = onBind;
        this.onEmpty = onEmpty;
        this.count = count;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // The second argument is never read, and the composer is forwarded after a cast that
        // throws ClassCastException for any other type.
        return CartListKt.renderContent(this.items, this.listState, this.keyFn, this.contentType, this.onBind, this.onEmpty, this.count, this.offset, (Composer) composer);
    }
}
