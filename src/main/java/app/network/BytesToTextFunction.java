/*
 * Casts its argument to BytesWrapper and returns, as a CharSequence, what
 * GoodsOptionFormatter.read yields for a one-element array holding it.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.designsystem.component.TagSmallKt$$ExternalSyntheticLambda15;

public final class BytesToTextFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        BytesWrapper it = (BytesWrapper) obj;
        // Seeds are drawn in first, second, third order, then a fourth inline; read receives them
        // as second, first, fourth, third, with two constants among them.
        int first = TagSmallKt$$ExternalSyntheticLambda15.seed();
        int second = TagSmallKt$$ExternalSyntheticLambda15.seed();
        int third = TagSmallKt$$ExternalSyntheticLambda15.seed();
        return (CharSequence) GoodsOptionFormatter.read(new Object[]{it}, second, first, 1100922494,
                TagSmallKt$$ExternalSyntheticLambda15.seed(), third, -1100922494);
    }
}
