/*
 * Unboxes the incoming Integer index, boxes it again and passes it to the captured callback, then
 * returns Unit whatever the callback returned.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorIndexCallbackLambda implements Function1 {
    private Function1 onIndexSelected;

    public ColorIndexCallbackLambda(Function1 onIndexSelected) {
        this.onIndexSelected = onIndexSelected;
    }

    @Override
    public Object invoke(Object index) {
        onIndexSelected.invoke(Integer.valueOf(((Integer) index).intValue()));
        return Unit.INSTANCE;
    }
}
