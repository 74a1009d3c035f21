/*
 * Ignores its single argument and returns whatever
 * SelectGoodsInquiryStockScreenKt.defaultLongCallback() returns.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class LongValueAction2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SelectGoodsInquiryStockScreenKt.defaultLongCallback();
    }
}
