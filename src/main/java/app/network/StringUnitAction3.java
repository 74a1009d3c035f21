/*
 * Wraps its string argument in a one-element array and sends it to
 * SelectGoodsInquiryStockScreenKt.dispatch with four drawn tokens and two fixed ints. A non-String
 * argument throws ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringUnitAction3 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Object[] args = {(String) obj};
        int first = DispatchToken$Source.next();
        int second = DispatchToken$Source.next();
        int third = DispatchToken$Source.next();
        return (Unit) SelectGoodsInquiryStockScreenKt.dispatch(args, DispatchToken$Source.next(), third, -1356912135, 1356912136, second, first);
    }
}
