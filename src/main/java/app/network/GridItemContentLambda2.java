/*
 * Captures a filter config, a callback and a column scope for one grid cell, and forwards them
 * with the call's own arguments to SelectGoodsInquiryStockScreenKt.goodsGridItem.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class GridItemContentLambda2 implements Function5 {

    private FilterConfig2 filterConfig;

    private Function1 callback;

    private ColumnScope columnScope;

    public GridItemContentLambda2(FilterConfig2 filterConfig2, Function1 function1, ColumnScope columnScope) {
        this.filterConfig = filterConfig2;
        this.callback = function1;
        this.columnScope = columnScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The second argument is skipped. The third must be a ListViewType or the cast throws, and
        // the fifth must be a non-null Integer.
        return SelectGoodsInquiryStockScreenKt.goodsGridItem(this.filterConfig, this.callback, this.columnScope, (LazyGridItemScope) obj, (ListViewType) obj3, (Composer) obj4, ((Integer) obj5).intValue());
    }
}
