/*
 * Builds an ActionCallback2.dispatch call from four ints read through FreeSearchCountContent, two
 * constant keys and an empty argument array, then returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitLambdaOne implements Function0 {

    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int flags = FreeSearchCountContent.read();
        int eventRangeStart = FreeSearchCountContent.read();
        int eventRangeEnd = FreeSearchCountContent.read();
        // The fixed keys are interleaved with the reads. Only the read order and the argument
        // positions in the dispatch call affect which value lands where.
        int methodKey = -581096839;
        int eventType = FreeSearchCountContent.read();
        // A non-Unit, non-null result from dispatch fails the Unit cast with ClassCastException.
        int categoryId = 581096844;

        // The dispatcher selects its target by the method key
        return (Unit) ActionCallback2.dispatch(
                eventRangeEnd, eventType, eventRangeStart, methodKey, args, flags, categoryId
        );
    }
}
