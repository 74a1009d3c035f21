/*
 * Casts its argument to Integer, ignores it, and returns SurveyScreenState.ignoreIndex().
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class IntegerLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Integer value = (Integer) obj;
        return SurveyScreenState.ignoreIndex();
    }
}
