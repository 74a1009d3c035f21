/*
 * Supplies box content for a sticky header. It holds the activity, a LazyListState and a State,
 * and each call forwards them, with the BoxScope, the Composer and the unboxed int, to the
 * activity's static stickyHeaderContent.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

public final class StickyHeaderBoxContent implements Function3 {

    private SelectGoodsInquiryStockActivity activity;

    private LazyListState listState;

    private State state;

    public StickyHeaderBoxContent(SelectGoodsInquiryStockActivity selectGoodsInquiryStockActivity, LazyListState lazyListState, State state) {
        this.activity = selectGoodsInquiryStockActivity;
        this.listState = lazyListState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return SelectGoodsInquiryStockActivity.stickyHeaderContent(this.activity, this.listState, this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
