/*
 * Wraps a one-argument block as a no-argument function. It passes the block, inside a one-element
 * array, to ComposeRenderer.dispatch alongside four ThreadIdHolder.nextId values and two
 * constants, and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnitThunk implements Function0 {
    private Function1 block;

    public UnitThunk(Function1 block) {
        this.block = block;
    }

    @Override
    public Object invoke() {
        Object[] params = new Object[]{block};
        int first = ThreadIdHolder.nextId();
        int second = ThreadIdHolder.nextId();
        // Arguments evaluate left to right, so the third nextId lands first and the fourth after
        // the constants.
        return (Unit) ComposeRenderer.dispatch(ThreadIdHolder.nextId(), second, first, -519836263, 519836264,
                ThreadIdHolder.nextId(), params);
    }
}
