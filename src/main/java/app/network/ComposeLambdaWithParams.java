/*
 * Captures a block, a mapper and a change value at construction, and on each invocation hands all
 * three, together with the composer cast from the first argument, to a static composable helper
 * that produces the result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWithParams implements Function2 {
    private Function0 block;
    private Function1 mapper;
    private int changed;

    public ComposeLambdaWithParams(Function0 block, Function1 mapper, int changed) {
        this.block = block;
        this.mapper = mapper;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComposeLambdaWithParamsKt.composeLambdaWithParams$lambda$4$lambda$3(this.block, this.mapper, this.changed, (Composer) composer);
    }
}
