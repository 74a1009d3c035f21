/*
 * Forwards a lazy-list item call to SheetContentFactory.readItem with a captured StateHolder and
 * content function, plus the item scope, composer and change flags.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ReadItemLambda implements Function3 {
    private StateHolder state;
    private Function1 content;

    public ReadItemLambda(StateHolder state, Function1 content) {
        this.state = state;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The flags are unboxed from Integer, so a null third argument throws before readItem
        // runs.
        return SheetContentFactory.readItem(this.state, this.content, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
