/*
 * A Compose block that redraws SubCategoryPreview with the caller's composer and the captured int.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountedContentLambda implements Function2 {
    private int counter;

    public CountedContentLambda(int counter) {
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is ignored; a stored counter of 0 becomes 1 after the OR, before
        // updateChangedFlags.
        SubCategoryKt.SubCategoryPreview(
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.counter | 1)
        );
        return Unit.INSTANCE;
    }
}
