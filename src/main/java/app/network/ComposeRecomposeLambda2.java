/*
 * Restart callback for the MoreContent composable. When Compose invokes it with a Composer, it
 * calls SomeGoodsDetailMoreKt.MoreContent again with the captured content lambda, flags and
 * defaultMask, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda2 implements Function2 {

    private Function0 content;

    private int changed;

    private int defaultMask;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored. Bit 0 is set on the stored flags before
        // updateChangedFlags adjusts them, so for example 6 becomes 7.
        SomeGoodsDetailMoreKt.MoreContent(content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    public ComposeRecomposeLambda2(Function0 content, int changed, int defaultMask) {
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
}
