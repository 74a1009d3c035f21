/*
 * A one-argument function that checks its Long key, then calls ActionCallback2.dispatch with an
 * empty argument array, four ints from FreeSearchCountContent.read() and two fixed keys, returning
 * the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitLambdaTwo implements Function1 {

    @Override
    public final Object invoke(Object key) {
        // A non-Long key throws ClassCastException before any value is read.
        Long id = (Long) key;
        Object[] args = new Object[0];
        int flags = FreeSearchCountContent.read();
        int logId = FreeSearchCountContent.read();
        int tag = FreeSearchCountContent.read();
        // The read values feed dispatch's first three positions and its flags slot, in an order
        // unlike the read order.
        int eventRangeEnd = FreeSearchCountContent.read();
        int methodKey = -2084121098;
        int categoryId = 2084121104;
        // The dispatcher selects its target by the method key
        Unit result = (Unit) ActionCallback2.dispatch(
                tag, eventRangeEnd, logId, methodKey, args, flags, categoryId
        );

        return result;
    }
}
