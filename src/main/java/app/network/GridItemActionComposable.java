/*
 * Fills a lazy grid slot by casting its arguments to a LazyGridItemScope, a Composer and an int.
 * It returns CreditOcrGalleryScreenKt.gridItemAction's result for the single callback captured at
 * construction.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class GridItemActionComposable implements Function3 {
                private Function0 action;
                    public GridItemActionComposable(Function0 action) {
                        this.action = action;
                    }

    @Override
    public final Object invoke(Object args, Object args2, Object changed) {
        final LazyGridItemScope $this$header = (LazyGridItemScope)args;
        final  Composer $composer = (Composer)args2;
        // Unboxing throws NullPointerException if the change argument is null.
        final int $changed = ((Integer)changed).intValue();
        return CreditOcrGalleryScreenKt.gridItemAction(this.action,$this$header,$composer,$changed);
    }
}
