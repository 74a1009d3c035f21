/*
 * Builds a lazy-list item from a header function, a SettingsItem and a content function. It sends
 * them through ComposeContentFactory.dispatch instead of calling a factory method directly, and
 * uses ListDispatchKey instead of SheetDispatchKey.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class UnitSlotLambda implements Function3 {
    private Function0 header;
    private SettingsItem item;
    private Function1 content;

    public UnitSlotLambda(Function0 header, SettingsItem item, Function1 content) {
        this.header = header;
        this.item = item;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The flags are unboxed and then autoboxed again into the Object array.
        Object[] args = {this.header, this.item, this.content, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue()};
        // The body is reached through a keyed dispatcher.
        int key = ListDispatchKey.next();
        int key1 = ListDispatchKey.next();
        // In this dispatch the third next() result is the second argument and the constants follow
        // key1 and args. That order differs from the SheetContentFactory.dispatch calls, so the
        // arguments cannot be reordered to match them.
        return (Unit) ComposeContentFactory.dispatch(key, ListDispatchKey.next(), key1, -1825778419, args, 1825778419, ListDispatchKey.next());
    }
}
