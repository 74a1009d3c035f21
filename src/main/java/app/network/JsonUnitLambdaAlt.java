/*
 * A no-argument callback that calls BottomSheetComposables.dispatch with an empty array, two fixed
 * ints of its own and four values taken from JsonReader.asInterface.
 */
package app.network;

import com.beust.klaxon.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JsonUnitLambdaAlt implements Function0 {
    public JsonUnitLambdaAlt() {}
    @Override
    public final Object invoke() {
        // No state is captured, so every call sends the same constants and an empty array. Only
        // the values read from JsonReader.asInterface may vary.
        Object[] args = new Object[0];
        // firstValue and secondValue are handed to dispatch in swapped order relative to how they
        // were read.
        int firstValue = JsonReader.asInterface();
        int secondValue = JsonReader.asInterface();
        int thirdValue = JsonReader.asInterface();
        // Forwards to the shared dispatcher.
        return (Unit) BottomSheetComposables.dispatch(-606402272, JsonReader.asInterface(), args, secondValue, firstValue, 606402282, thirdValue);
    }
}
