/*
 * Composable callback that captures a Modifier, a cart item, select and delete callbacks and two
 * int flags. On invoke it boxes them with the Composer into one array and hands it, with fixed and
 * seeded integer codes, to ComposeDispatch.dispatch, returning the result cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda6 implements Function2 {
    private Modifier modifier;
    private CartItem cartItem;
    private Function1 onSelect;
    private Function1 onDelete;
    private int flagsA;
    private int flagsB;

    public ModifierContentLambda6(Modifier m, CartItem item,
                                  Function1 onSelect, Function1 onDelete, int b, int c) {
        this.modifier = m;
        this.cartItem = item;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.flagsA = b;
        this.flagsB = c;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        // Four seeds are drawn in order: three here and a fourth while the call's arguments are
        // evaluated. The third seed is passed before the second.
        int first = BottomBarCompose.nextSeed();
        int second = BottomBarCompose.nextSeed();
        int third = BottomBarCompose.nextSeed();
        return (Unit) ComposeDispatch.dispatch(
                new Object[]{modifier, cartItem, onSelect, onDelete, Integer.valueOf(flagsA), Integer.valueOf(flagsB), composer},
                -1179019891,
                first,
                1179019892,
                BottomBarCompose.nextSeed(),
                third,
                second
        );
    }
}
