/*
 * Acts as a stateless bridge from a lazy-list item slot to
 * DetailCutOptionSelectionSingletonsKt.LazyItemHeader, casting all three arguments and returning
 * the header call's result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

// Kotlin function lambda Function3<LazyItemScope, Composer, Int, Unit>.
public final class LazyItemHeaderLambda2 implements Function3 {
    @Override
    public final Object invoke(Object lazyObj, Object composerObj, Object indexObj) {
        // The third argument must be a non-null Integer, or the cast or unboxing throws.
        return DetailCutOptionSelectionSingletonsKt.LazyItemHeader(
                (LazyItemScope) lazyObj, (Composer) composerObj, ((Integer) indexObj).intValue());
    }

    public LazyItemHeaderLambda2() {
    }
}
