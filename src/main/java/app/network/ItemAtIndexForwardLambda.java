/*
 * Converts an index callback into an item callback. It looks up the element of themeStyle.styles
 * at the given index and passes it to the captured forward handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemAtIndexForwardLambda implements Function1 {
    private Function1 onForward;
    private ThemeStyle themeStyle;

    public ItemAtIndexForwardLambda(Function1 onForward, ThemeStyle themeStyle) {
        this.onForward = onForward;
        this.themeStyle = themeStyle;
    }

    @Override
    public final Object invoke(Object o) {
        // The index comes in boxed and is read with intValue, so a fractional Number is truncated
        // before the lookup.
        onForward.invoke(themeStyle.styles.get(((Number) o).intValue()));
        return Unit.INSTANCE;
    }
}
