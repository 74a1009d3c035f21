/*
 * Adapts a captured callback and two int masks into a Function2: invoke casts its first argument
 * to Composer, ignores the second, and returns whatever PaymentInfoKt.actionSlot returns for them.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionSlotLambda2 implements Function2 {
    private Function0 block;
    private int changed;
    private int flags;

    public ActionSlotLambda2(Function0 function0, int i, int i2) {
        this.block = function0;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PaymentInfoKt.actionSlot(this.block, this.changed, this.flags, (Composer)obj);
    }
}
