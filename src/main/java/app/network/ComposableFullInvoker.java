/*
 * Adapts a StoreStyleBottomSheetScreen.Screen call to a Compose Function2. The constructor
 * captures the state, two Function0 callbacks, three Function1 handlers and the changed and
 * defaults ints. invoke passes them on in that same order, adding the Composer it receives. The
 * second argument is never read, so the flags passed on are always the ones set at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableFullInvoker implements Function2 {

    private StoreStyleState state;

    private Function0 firstCallback;

    private Function1 firstHandler;

    private Function1 secondHandler;

    private Function1 thirdHandler;

    private Function0 secondCallback;

    private int changed;

    private int defaults;

    public ComposableFullInvoker(StoreStyleState storeStyleState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function02, int i, int i2) {
        this.state = storeStyleState;
        this.firstCallback = function0;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.thirdHandler = function13;
        this.secondCallback = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreStyleState storeStyleState = this.state;
        Function0 function0 = this.firstCallback;
        Function1 function1 = this.firstHandler;
        Function1 function12 = this.secondHandler;
        Function1 function13 = this.thirdHandler;
        Function0 function02 = this.secondCallback;
        int i = this.changed;
        int i2 = this.defaults;
        // The cast throws ClassCastException if the first argument is not a Composer, before
        // Screen is reached.
        Composer composer = (Composer) obj;
        return StoreStyleBottomSheetScreen.Screen(storeStyleState, function0, function1, function12, function13, function02, i, i2, composer);
    }
}
