/*
 * A no-argument callback that forwards an empty array, two fixed ints of its own and four values
 * from JsonReader.asInterface to BottomSheetComposables.dispatch.
 */
package app.network;

import com.beust.klaxon.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JsonUnitLambdaAlt2 implements Function0 {
    public JsonUnitLambdaAlt2() {}
    @Override
    public final Object invoke() {
        // It holds no state, so only the fixed constant pair separates this callback from its
        // sibling no-argument wrappers.
        Object[] args = new Object[0];
        // The four reads run in order, with the last inline read landing as dispatch's second
        // argument.
        int firstValue = JsonReader.asInterface();
        int secondValue = JsonReader.asInterface();
        int thirdValue = JsonReader.asInterface();
        // Forwards to the shared dispatcher.
        return (Unit) BottomSheetComposables.dispatch(-586653717, JsonReader.asInterface(), args, secondValue, firstValue, 586653722, thirdValue);
    }
}
