/*
 * Captures the text, change callback and changed bits of one DescriptionField call so the call can
 * be run again later under a new Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts the description field composable with updated changed flags.
public final class InputPaneLambda implements Function2 {
    private String text;
    private Function1 onValueChange;
    /**
     * invoke derives the flags it passes from these bits with bit 0 ORed in, so 4 becomes 5 before
     * it goes through updateChangedFlags.
     */
    private int changedBits;

    @Override
    public final Object invoke(Object composer, Object changed) {
        String text = this.text;
        Function1 callback = this.onValueChange;
        int bits = this.changedBits;
        Composer c = (Composer) composer;
        Integer flags = (Integer) changed;
        DomeUploadInputDescriptionPaneKt.DescriptionField(
                text, callback, c, (RecomposeScopeImplKt.updateChangedFlags(bits | 1)));
        return Unit.INSTANCE;
    }

    public InputPaneLambda(String text, Function1 onValueChange, int changedBits) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.changedBits = changedBits;
    }
}
