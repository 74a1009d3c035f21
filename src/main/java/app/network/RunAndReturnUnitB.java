/*
 * Function0 that calls the wrapped block, ignores whatever it returns, and always yields Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunAndReturnUnitB implements Function0 {
    private Function0 block;

    public RunAndReturnUnitB(Function0 block) {
        this.block = block;
    }

    @Override
    public final Object invoke() {
        block.invoke();
        return Unit.INSTANCE;
    }
}
