/*
 * Captures a block and a change value, and on each invocation passes them with the composer, cast
 * from the first argument, to a static composable helper whose result it returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedComposeLambda implements Function2 {
    private Function0 block;
    private int changed;

    public IndexedComposeLambda(Function0 block, int changed) {
        this.block = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return IndexedComposeLambdaKt.indexedComposeLambda$lambda$2$lambda$1(this.block, this.changed, (Composer) composer);
    }
}
