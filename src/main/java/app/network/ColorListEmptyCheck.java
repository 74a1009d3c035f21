/*
 * Reports on each call whether the List in the captured State has at least one element, reading
 * the state afresh every time.
 */
package app.network;

import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ColorListEmptyCheck implements Function0 {
    private State state;

    @Override
    public final Object invoke() {
        return !((Collection)((List)this.state.getValue())).isEmpty() ? true : false;
    }

    public ColorListEmptyCheck(State state) {
        this.state = state;
    }
}
