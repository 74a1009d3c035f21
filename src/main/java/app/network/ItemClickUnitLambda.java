/*
 * Takes one clicked item and forwards it, wrapped in a single-element array, to
 * BottomSheetComposables.dispatch alongside two fixed ints and four values read from
 * JsonReader.asInterface.
 */
package app.network;

import com.beust.klaxon.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickUnitLambda implements Function1 {
    public ItemClickUnitLambda() {}
    @Override
    public final Object invoke(Object p1) {
        // The argument must be a BottomSheetItem or null, otherwise the cast throws
        // ClassCastException before any dispatch happens.
        Object[] args = new Object[] { (BottomSheetItem) p1 };
        // As in the other dispatch wrappers, these three reads happen first, a fourth read happens
        // inline, and secondValue is passed ahead of firstValue.
        int firstValue = JsonReader.asInterface();
        int secondValue = JsonReader.asInterface();
        int thirdValue = JsonReader.asInterface();
        // Forwards the clicked item to the shared dispatcher.
        return (Unit) BottomSheetComposables.dispatch(1554165211, JsonReader.asInterface(), args, secondValue, firstValue, -1554165193, thirdValue);
    }
}
