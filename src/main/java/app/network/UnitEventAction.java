/*
 * Calls SelectGoodsInquiryStockScreenKt.dispatch with an empty argument array, four tokens drawn
 * in sequence from DispatchToken$Source and two fixed ints, then casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitEventAction implements Function0 {
    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int first = DispatchToken$Source.next();
        int second = DispatchToken$Source.next();
        int third = DispatchToken$Source.next();
        return (Unit) SelectGoodsInquiryStockScreenKt.dispatch(args, DispatchToken$Source.next(), third, 477160842, -477160839, second, first);
    }
}
