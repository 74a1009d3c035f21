/*
 * Stores a connection source, an enabled flag, an item list, two callbacks and paging values. On
 * invoke it renders them through NoticeSection2.Section, using the first argument as the Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class CartStateLambda implements Function2 {
    private ConnectionSource source;
    private boolean enabled;
    private ImmutableList items;
    private Function0 onSelect;
    private Function0 onRefresh;
    private int page;
    private int pageSize;

    public CartStateLambda(ConnectionSource source, boolean enabled, ImmutableList items, Function0 onSelect, Function0 onRefresh, int page, int pageSize) {
        this.source = source;
        this.enabled = enabled;
        this.items = items;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Fields are passed in constructor order, and the second invoke argument is dropped.
        // Whatever Section returns is handed back as is.
        return NoticeSection2.Section(
            this.source,
            this.enabled,
            this.items,
            this.onSelect,
            this.onRefresh,
            this.page,
            this.pageSize,
            (Composer) o
        );
    }
}
