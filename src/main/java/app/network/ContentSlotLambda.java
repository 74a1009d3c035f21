/*
 * Binds a header function, a SettingsItem and a content function to a lazy-list item slot. Each
 * call forwards them to ComposeContentFactory.headerItemContent with the item scope, composer and
 * unboxed change flags.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentSlotLambda implements Function3 {
    private Function0 header;
    private SettingsItem item;
    private Function1 content;

    public ContentSlotLambda(Function0 header, SettingsItem item, Function1 content) {
        this.header = header;
        this.item = item;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // This routes to ComposeContentFactory, not SheetContentFactory, unlike the sheet item
        // lambdas in this package.
        return ComposeContentFactory.headerItemContent(this.header, this.item, this.content, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
