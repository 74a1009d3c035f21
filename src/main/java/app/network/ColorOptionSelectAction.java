/*
 * Binds one ProductOptions.ColorOption to a Function1 so the pair can be used where a no-argument
 * callback is required.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ColorOptionSelectAction implements Function0 {
    private ProductOptions.ColorOption item;
    private Function1 action;

    public ColorOptionSelectAction(Function1 function1, ProductOptions.ColorOption colorOption) {
        this.action = function1;
        this.item = colorOption;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The function's own return value is dropped and Unit is returned instead.
        this.action.invoke(this.item);
        return Unit.INSTANCE;
    }
}
