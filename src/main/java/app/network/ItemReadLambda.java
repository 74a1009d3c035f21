/*
 * Turns one SettingsItem into a lazy-list item body that calls ComposeContentFactory.itemContent
 * with that item, the item scope, the composer and the change flags.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ItemReadLambda implements Function3 {
    private SettingsItem item;

    public ItemReadLambda(SettingsItem item) {
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The same captured item is passed on every recomposition.
        return ComposeContentFactory.itemContent(this.item, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
