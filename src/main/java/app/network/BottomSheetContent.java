/*
 * Wraps a sheet scope and a MultiBottomSheetState as a no-argument Kotlin function. Each call
 * forwards both values to BottomSheetComposables.lambdaInstance together with this class's own
 * pair of fixed int keys.
 */
package app.network;

import com.beust.klaxon.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class BottomSheetContent implements Function0 {
    private SheetScope scope;
    private MultiBottomSheetState state;

    public BottomSheetContent(SheetScope scope, MultiBottomSheetState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Packs the captured values and hands them to the shared lambda dispatcher.
        Object[] args = new Object[]{this.scope, this.state};
        int first = JsonReader.asInterface();
        int second = JsonReader.asInterface();
        int third = JsonReader.asInterface();
        // The call passes the first key, a fourth asInterface value read after the three above,
        // the array, then second before first, the second key and third. The cast makes a non-Unit
        // return throw ClassCastException.
        Object result = (Unit)BottomSheetComposables.lambdaInstance(-1529647895, JsonReader.asInterface(), args, second, first, 1529647911, third);
        return result;
    }
}
