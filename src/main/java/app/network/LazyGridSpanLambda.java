/*
 * Stateless Function3 that computes a grid span from the scope and a ListViewType item, ignoring
 * the index argument.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import kotlin.jvm.functions.Function3;

public final class LazyGridSpanLambda implements Function3 {
    public final Object invoke(Object scope, Object index, Object item) {
        return SelectGoodsInquiryStockScreenKt.itemSpan((LazyGridItemSpanScope) scope, (ListViewType) item);
    }
}
