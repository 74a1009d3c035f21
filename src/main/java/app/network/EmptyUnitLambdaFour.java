/*
 * A no-argument function that collects four ints from FreeSearchCountContent.read(), adds two
 * fixed keys, and calls ActionCallback2.dispatch with an empty argument array.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitLambdaFour implements Function0 {

    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int flags = FreeSearchCountContent.read();
        // The read values reach dispatch in an order different from the order they are read in.
        // Leave both orders as they are when editing.
        int eventRangeEnd = FreeSearchCountContent.read();
        int eventRangeStart = FreeSearchCountContent.read();
        int eventType = FreeSearchCountContent.read();
        int methodKey = -1100819960;
        // The cast to Unit throws ClassCastException if dispatch returns anything other than Unit
        // or null.
        int categoryId = 1100819971;

        // The dispatcher selects its target by the method key
        return (Unit) ActionCallback2.dispatch(
                eventRangeStart, eventType, eventRangeEnd, methodKey, args, flags, categoryId
        );
    }
}
