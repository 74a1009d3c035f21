/*
 * Restart lambda for FunctionContent that keeps the content callback and flags from the first call
 * and replays that call with whatever Composer Compose hands in.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionContentWrapper implements Function2<Composer, Integer, Unit> {
    private Function1<? super Integer, Unit> content;
    private int $changed;
    private int $default;

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // Setting bit 0 forces execution, and the Integer passed to invoke is ignored in favour of
        // the captured flags.
        FunctionContentComposables.FunctionContent(
                this.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$default);
        return Unit.INSTANCE;
    }

    public FunctionContentWrapper(Function1<? super Integer, Unit> content, int changed, int dflt) {
        this.content = content;
        this.$changed = changed;
        this.$default = dflt;
    }
}
