/*
 * Re-runs PaymentInfoCompose.labeledRow with the captured label, content lambda and flag, using
 * the supplied Composer, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledContentComposable implements Function2 {
    private int $changed;
    private Function2 content;
    private boolean isFrontSideDown;
    private String label;

    public LabeledContentComposable(String str, Function2 function2, boolean z, int i) {
        this.label = str;
        this.content = function2;
        this.isFrontSideDown = z;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // Bit 0 of the stored mask is set before updateChangedFlags, so a stored 4 is passed on as
        // updateChangedFlags(5); the second invoke argument is not used.
        PaymentInfoCompose.labeledRow(this.label, this.content, this.isFrontSideDown, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
