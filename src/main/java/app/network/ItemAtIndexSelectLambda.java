/*
 * Index-to-item adapter. Each call fetches themeStyle.styles at the received index and hands that
 * element to the captured select handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemAtIndexSelectLambda implements Function1 {
    private Function1 onItemSelect;
    private ThemeStyle themeStyle;

    public ItemAtIndexSelectLambda(Function1 onItemSelect, ThemeStyle themeStyle) {
        this.onItemSelect = onItemSelect;
        this.themeStyle = themeStyle;
    }

    @Override
    public final Object invoke(Object o) {
        // The index is unboxed through Number.intValue. The range is not checked here, so the
        // behaviour of get decides what happens on a bad index.
        onItemSelect.invoke(themeStyle.styles.get(((Number) o).intValue()));
        return Unit.INSTANCE;
    }
}
