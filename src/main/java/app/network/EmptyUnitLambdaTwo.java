/*
 * Forwards to ActionCallback2.dispatch with no arguments, supplying four ints from
 * FreeSearchCountContent.read() and a fixed method key and category id.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitLambdaTwo implements Function0 {

    @Override
    public final Object invoke() {
        // A fresh empty array is created on every call. The dispatch target is given no payload.
        Object[] args = new Object[0];
        int flags = FreeSearchCountContent.read();
        int eventRangeStart = FreeSearchCountContent.read();
        int eventRangeEnd = FreeSearchCountContent.read();
        int categoryId = -2121459931;
        // The reads are passed in a positional order unlike their read order. Changing either
        // order changes what dispatch receives at each slot.
        int methodKey = 2121459940;
        int eventType = FreeSearchCountContent.read();

        // The dispatcher selects its target by the method key
        return (Unit) ActionCallback2.dispatch(
                eventRangeEnd, eventType, eventRangeStart, methodKey, args, flags, categoryId
        );
    }
}
