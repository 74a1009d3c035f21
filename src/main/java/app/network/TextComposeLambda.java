/*
 * Keeps the text and changed-flag word of one MarqueeText call. Each invoke repeats the call on
 * the supplied composer and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose lambda that re-runs MarqueeText with the captured text and flags.
public final class TextComposeLambda implements Function2 {
    private final String str;
    /**
     * Changed-flag word. Bit 0 is set before updateChangedFlags, so 0 becomes 1.
     */
    private final int idx;

    public TextComposeLambda(String str, int idx) {
        this.str = str;
        this.idx = idx;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object composer, java.lang.Object index) {
        // The index argument is not read.
        MarqueeComposeKt.MarqueeText(str, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(idx | 1));
        return Unit.INSTANCE;
    }
}
