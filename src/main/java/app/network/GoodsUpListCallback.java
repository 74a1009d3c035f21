/*
 * Callback that hands the list currently held in a MutableState to a one-argument callback.
 */
package app.network;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GoodsUpListCallback implements Function0 {
    private Function1 callback;
    private MutableState itemsState;

    public GoodsUpListCallback(Function1 function1, MutableState mutableState) {
        this.callback = function1;
        this.itemsState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is read at invoke time, not at construction, so later updates are seen; a
        // non-List value throws ClassCastException.
        this.callback.invoke((List) ((State) this.itemsState).getValue());
        return Unit.INSTANCE;
    }
}
