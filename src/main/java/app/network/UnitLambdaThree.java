/*
 * A no-argument function that calls ComposeFunctionsAlt.dispatch with an empty array, four ints
 * from ActivityIconComposable.read() and two fixed keys, and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambdaThree implements Function0 {

    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int flags = ActivityIconComposable.read();
        int methodKey = -565648074;
        // In ComposeFunctionsAlt.dispatch the method key goes second and the category id sixth.
        // That layout differs from ActionCallback2.dispatch, so these arguments cannot be copied
        // across between the two.
        int categoryId = 565648078;
        int eventRangeStart = ActivityIconComposable.read();
        int eventType = ActivityIconComposable.read();
        // The two constants are declared before the last three reads. Only the read order and the
        // call positions decide what dispatch receives.
        int logId = ActivityIconComposable.read();
        // The dispatcher selects its target by the method key
        Unit result = (Unit) ComposeFunctionsAlt.dispatch(
                eventType, methodKey, eventRangeStart, logId, args, categoryId, flags
        );

        return result;
    }
}
