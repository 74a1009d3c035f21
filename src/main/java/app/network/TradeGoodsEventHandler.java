/*
 * Function1 adapter that casts its argument to ApiResponseImpl4 and passes it, together with its
 * fragment, to SomeHomePageTradeGoodsFragment.dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsFragment;

public final class TradeGoodsEventHandler implements Function1 {

    private SomeHomePageTradeGoodsFragment fragment;

    public TradeGoodsEventHandler(SomeHomePageTradeGoodsFragment someHomePageTradeGoodsFragment) {
        this.fragment = someHomePageTradeGoodsFragment;
    }

    // Hands the fragment and the received value to the fragment's static dispatcher.
    @Override
    public final Object invoke(Object obj) {
        Object[] objArr = {this.fragment, (ApiResponseImpl4) obj};
        // Two values are drawn before the call and two more while its arguments are evaluated left
        // to right, so dispatch receives them as third, second, first and fourth. Reordering these
        // lines changes which value reaches which parameter.
        int first = ValueProvider.next();
        int second = ValueProvider.next();
        // The cast throws ClassCastException if dispatch returns anything other than Unit.
        return (Unit) SomeHomePageTradeGoodsFragment.dispatch(objArr, 140272445, ValueProvider.next(), -140272443, second, first, ValueProvider.next());
    }
}
