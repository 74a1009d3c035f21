/*
 * Packs a BottomSheetItem, a one-argument block, a modifier, two ints and the Composer into an
 * array. It hands that array to ComposableFactory2.invokeComposable and returns the result cast to
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import guard.runtime.values.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CachedModifierComposable implements Function2 {
    private BottomSheetItem item;
    private Function1 block;
    private Modifier modifier;
    private int flag1;
    private int flag2;

    public CachedModifierComposable(BottomSheetItem item, Function1 block, Modifier modifier, int flag1, int flag2) {
        this.item = item;
        this.block = block;
        this.modifier = modifier;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] args = {item, block, modifier, flag1, flag2, (Composer) composer};
        // Runtime keys are read in this order before the dispatcher call.
        int firstKey = AppRuntime.read();
        int secondKey = AppRuntime.read();
        // The third and fourth AppRuntime.read calls happen inside the argument list, which Java
        // evaluates left to right. So the third read becomes the first argument and the fourth
        // becomes the sixth; reordering these calls changes which values arrive where.
        return (Unit) ComposableFactory2.invokeComposable(AppRuntime.read(), args, firstKey, secondKey, -283882249, AppRuntime.read(), 283882278);
    }
}
