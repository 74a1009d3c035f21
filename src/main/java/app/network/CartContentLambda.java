/*
 * Captures the arguments of a CartItemActionsKt.CartContent call so it can be run later as a
 * two-argument function, the shape Compose uses to restart a composable body. invoke passes every
 * stored field unchanged, in constructor order, and adds the first argument as the Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CartContentLambda implements Function2 {
    private Modifier modifier;
    private int index;
    private int changed;
    private int count;
    private Function0 onBack;
    private Function0 onShow;
    private Function0 onClose;
    private int flagsA;
    private int flagsB;

    public CartContentLambda(Modifier modifier, int index, int changed, int count, Function0 onBack, Function0 onShow, Function0 onClose, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.index = index;
        this.changed = changed;
        this.count = count;
        this.onBack = onBack;
        this.onShow = onShow;
        this.onClose = onClose;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second invoke argument is ignored, so the flags captured at construction reach
        // CartContent. A first argument that is not a Composer makes the cast throw
        // ClassCastException.
        return CartItemActionsKt.CartContent(
            this.modifier,
            this.index,
            this.changed,
            this.count,
            this.onBack,
            this.onShow,
            this.onClose,
            this.flagsA,
            this.flagsB,
            (Composer) o
        );
    }
}
