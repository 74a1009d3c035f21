/*
 * Acts as a stateless bridge from a lazy-list item slot to
 * DetailCutOptionSelectionSingletonsKt.LazyItemContent, casting each argument and returning that
 * call's result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

// Kotlin function lambda Function3<LazyItemScope, Composer, Int, Unit>.
public final class LazyItemLambda10 implements Function3 {
    @Override
    public final Object invoke(Object lazyObj, Object composerObj, Object indexObj) {
        // A null or non-Integer third argument makes the cast or unboxing throw.
        return DetailCutOptionSelectionSingletonsKt.LazyItemContent(
                (LazyItemScope) lazyObj, (Composer) composerObj, ((Integer) indexObj).intValue());
    }

    public LazyItemLambda10() {
    }
}
