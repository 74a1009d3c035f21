/*
 * Fills a lazy grid slot: it casts its arguments to a LazyGridItemScope, a Composer and an int,
 * then returns CreditOcrGalleryScreenKt.gridItemSlot for the captured content callback.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class GridItemSlotComposable implements Function3 {
                private Function0 content;
                    public GridItemSlotComposable(Function0 content) {
                        this.content = content;
                    }

    @Override
    public final Object invoke(Object args, Object args2, Object changed) {
        final LazyGridItemScope $this$header = (LazyGridItemScope)args;
        final  Composer $composer = (Composer)args2;
        // A null or non-Integer third argument fails here, before gridItemSlot is reached.
        final int $changed = ((Integer)changed).intValue();
        return CreditOcrGalleryScreenKt.gridItemSlot(this.content,$this$header,$composer,$changed);
    }
}
