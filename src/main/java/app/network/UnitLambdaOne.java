/*
 * A one-argument function that requires a Long. It reads four ints from FreeSearchCountContent,
 * adds two fixed keys, and calls ActionCallback2.dispatch with an empty argument array, returning
 * the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitLambdaOne implements Function1 {

    @Override
    public final Object invoke(Object key) {
        // A key that is not a Long throws ClassCastException before any read happens.
        Long id = (Long) key;
        Object[] args = new Object[0];
        int flags = FreeSearchCountContent.read();
        int eventRangeStart = FreeSearchCountContent.read();
        int eventRangeEnd = FreeSearchCountContent.read();
        // The four read values go to dispatch in a different order from the one they are read in.
        // Keep both orders unchanged.
        int eventType = FreeSearchCountContent.read();
        int methodKey = -1529399977;
        int categoryId = 1529399984;
        // The dispatcher selects its target by the method key
        Unit result = (Unit) ActionCallback2.dispatch(
                eventRangeEnd, eventType, eventRangeStart, methodKey, args, flags, categoryId
        );

        // The result is cast to Unit before it is returned, so dispatch must yield Unit or null
        // here.
        return result;
    }
}
