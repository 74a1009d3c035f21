/*
 * Captures the arguments of one price input field call, so the same field can be composed again
 * with the same text, callbacks and flags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceFieldLambda implements Function2 {

    private final String text;

    private final Function1 onValueChange;

    private final Function0 onAction;

    private final int changed;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Sets the lowest bit of the stored flags before updateChangedFlags; for example changed 6
        // becomes 7, while 7 stays 7.
        PriceInputField.show(text, onValueChange, onAction, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public PriceFieldLambda(String text, Function1 onValueChange, Function0 onAction, int changed) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.changed = changed;
    }
}
