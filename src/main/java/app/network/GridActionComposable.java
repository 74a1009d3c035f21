/*
 * Serves as a lazy grid item slot: it casts its arguments to a LazyGridItemScope, a Composer and
 * an unboxed int. It returns CreditOcrGalleryScreenKt.gridAction's result for the captured
 * callback.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class GridActionComposable implements Function3 {
                private Function0 action;
                    public GridActionComposable(Function0 action) {
                        this.action = action;
                    }

    @Override
    public final Object invoke(Object args, Object args2, Object changed) {
        final LazyGridItemScope $this$header = (LazyGridItemScope)args;
        final  Composer $composer = (Composer)args2;
        // A null third argument throws NullPointerException on unboxing.
        final int $changed = ((Integer)changed).intValue();
        return CreditOcrGalleryScreenKt.gridAction(this.action,$this$header,$composer,$changed);
    }
}
