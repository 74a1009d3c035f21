/*
 * Ignores its single argument and calls BottomSheetComposables.dispatch with an empty array, its
 * own pair of fixed ints and four values from JsonReader.asInterface.
 */
package app.network;

import com.beust.klaxon.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JsonUnitLambda implements Function1 {
    public JsonUnitLambda() {}
    @Override
    public final Object invoke(Object p1) {
        // An empty array tells dispatch nothing is forwarded; p1 is never read, so any value,
        // including null, is accepted.
        Object[] args = new Object[0];
        // The four reads run in order, with the last one inline as dispatch's second argument.
        int firstValue = JsonReader.asInterface();
        int secondValue = JsonReader.asInterface();
        int thirdValue = JsonReader.asInterface();
        // Forwards to the shared dispatcher.
        return (Unit) BottomSheetComposables.dispatch(1837604929, JsonReader.asInterface(), args, secondValue, firstValue, -1837604912, thirdValue);
    }
}
