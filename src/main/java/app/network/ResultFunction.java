/*
 * Casts its three arguments to a tag, a message and an exception, then returns the logger's result
 * for the tag and message only.
 */
package app.network;

import kotlin.jvm.functions.Function3;

public final class ResultFunction implements Function3 {
    @Override
    public final Object invoke(Object tag, Object message, Object throwable) {
        String tag0 = (String) tag;
        String message0 = (String) message;
        Exception throwable0 = (Exception) throwable;
        return CrashlyticsLogger.log(tag0, message0);
    }
}
