/*
 * Adapts a lazy-list item callback to ComposeBridge.renderItem, passing the stored ContentHost
 * together with the item scope, composer and flags exactly as received.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ItemContentLambda2 implements Function3<LazyItemScope, Composer, Integer, Unit> {
    private ContentHost host;

    public ItemContentLambda2(ContentHost host) {
        this.host = host;
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer flags) {
        return ComposeBridge.renderItem(host, itemScope, composer, flags);
    }
}
