/*
 * A no-argument function that calls ActionCallback2.dispatch with an empty argument array, four
 * values from FreeSearchCountContent.read() and two constant keys.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitLambdaThree implements Function0 {

    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int flags = FreeSearchCountContent.read();
        // In this class categoryId is the negative constant and methodKey the positive one, while
        // the other lambdas here have the opposite signs. Keep each pair as written.
        int categoryId = -1486567766;
        int logId = FreeSearchCountContent.read();
        int methodKey = 1486567774;
        int eventType = FreeSearchCountContent.read();
        // Four reads feed the first three dispatch positions and the flags slot.
        int eventRangeEnd = FreeSearchCountContent.read();

        // The dispatcher selects its target by the method key
        return (Unit) ActionCallback2.dispatch(
                eventType, eventRangeEnd, logId, methodKey, args, flags, categoryId
        );
    }
}
