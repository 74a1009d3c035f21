/*
 * A Compose block that redraws ThirdCategoryPreview with the caller's composer and the captured
 * int.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterContentLambda implements Function2 {
    private int counter;

    public CounterContentLambda(int counter) {
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is ignored; a stored counter of 2 becomes 3 after the OR, before
        // updateChangedFlags.
        ThirdCategoryKt.ThirdCategoryPreview(
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.counter | 1)
        );
        return Unit.INSTANCE;
    }
}
