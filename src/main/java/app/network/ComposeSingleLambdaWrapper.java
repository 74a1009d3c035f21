/*
 * Runs ComposeHelper.Content again with the stored zero-argument lambda, passing the composer and
 * the unboxed changed mask and returning Content's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSingleLambdaWrapper implements Function2<Composer, Integer, Unit> {
    private Function0 content;

    public ComposeSingleLambdaWrapper(Function0 content) {
        this.content = content;
    }

    public Unit invoke(Composer composer, Integer changed) {
        return ComposeHelper.Content(content, composer, changed.intValue());
    }
}
