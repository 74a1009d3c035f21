/*
 * A stateless no-argument callback that calls BottomSheetComposables.dispatch with an empty array,
 * its own fixed int pair and four values from JsonReader.asInterface.
 */
package app.network;

import com.beust.klaxon.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JsonUnitLambdaNoArgs implements Function0 {
    public JsonUnitLambdaNoArgs() {}
    @Override
    public final Object invoke() {
        // Despite the Function0 shape, dispatch still receives an array, here an empty one.
        Object[] args = new Object[0];
        // secondValue precedes firstValue in the dispatch call; the fourth read happens inline
        // after these three.
        int firstValue = JsonReader.asInterface();
        int secondValue = JsonReader.asInterface();
        int thirdValue = JsonReader.asInterface();
        // Forwards to the shared dispatcher.
        return (Unit) BottomSheetComposables.dispatch(819950527, JsonReader.asInterface(), args, secondValue, firstValue, -819950501, thirdValue);
    }
}
