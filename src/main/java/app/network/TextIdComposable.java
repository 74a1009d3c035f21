/*
 * Re-runs DomeMyMbsHeaderComposeKt.timedText with the captured target text and duration, using the
 * supplied Composer, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextIdComposable implements Function2 {
    private int $changed;
    private long $targetDuration;
    private String $targetText;

    public TextIdComposable(String str, long j, int i) {
        this.$targetText = str;
        this.$targetDuration = j;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // Bit 0 is ORed into the stored mask, so 4 becomes updateChangedFlags(5); the second
        // invoke argument is not used.
        DomeMyMbsHeaderComposeKt.timedText(this.$targetText, this.$targetDuration, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
