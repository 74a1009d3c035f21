/*
 * Wraps a one-argument lambda as a no-argument function. Each call passes it, unevaluated, in a
 * one-element array to BottomSheetComposables.lambdaInstance under this class's fixed keys.
 */
package app.network;

import com.beust.klaxon.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SingleArgThunk implements Function0 {
    private Function1 content;

    public SingleArgThunk(Function1 content) {
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // Packs the captured value and hands it to the shared lambda dispatcher.
        Object[] args = new Object[]{this.content};
        int first = JsonReader.asInterface();
        int second = JsonReader.asInterface();
        int third = JsonReader.asInterface();
        // The lambda is only handed on here, never invoked. A non-Unit result from the dispatcher
        // throws ClassCastException.
        Object result = (Unit)BottomSheetComposables.lambdaInstance(1705726761, JsonReader.asInterface(), args, second, first, -1705726761, third);
        return result;
    }
}
