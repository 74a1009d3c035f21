/*
 * Repeats a DomeUploadDetailSizeComposeKt.Label call for a captured string with the Composer given
 * to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class TextLabelComposable implements Function2 {

    public TextLabelComposable(final String text, final int changed) {
        this.text = text;
        this.changed = changed;
    }

    /**
     * Label takes a single mask, so only changed is forwarded, after OR-ing it with 1 and passing
     * it through updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        DomeUploadDetailSizeComposeKt.Label(this.text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    private final String text;
    private final int changed;
}
