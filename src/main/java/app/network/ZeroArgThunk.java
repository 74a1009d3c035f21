/*
 * Wraps a no-argument lambda so it can be passed to BottomSheetComposables.lambdaInstance under
 * fixed keys without being run here.
 */
package app.network;

import com.beust.klaxon.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroArgThunk implements Function0 {
    private Function0 content;

    public ZeroArgThunk(Function0 content) {
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // Packs the captured value and hands it to the shared lambda dispatcher.
        Object[] args = new Object[]{this.content};
        int first = JsonReader.asInterface();
        int second = JsonReader.asInterface();
        int third = JsonReader.asInterface();
        // The lambda is passed as the array's only element. A non-Unit result makes the cast
        // throw.
        Object result = (Unit)BottomSheetComposables.lambdaInstance(-436443717, JsonReader.asInterface(), args, second, first, 436443748, third);
        return result;
    }
}
