/*
 * Keeps the text, color, modifier and flags of one PriceTextKt.PriceText call so the Compose
 * runtime can run it again when that scope restarts.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes PriceText with the captured arguments.
public final class PriceTextLambda implements Function2 {
    private String text;
    /**
     * The color is held as a raw long and forwarded to PriceText without conversion.
     */
    private long color;
    private Modifier modifier;
    private int changedFlags;
    private int defaultFlags;

    /**
     * Forwards the fields with the given Composer. The changed mask gets bit 0 set before
     * updateChangedFlags, and the runtime's own changed argument is not used.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        long color = this.color;
        Modifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) composerArg;
        PriceTextKt.PriceText(text, color, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public PriceTextLambda(String text, long color, Modifier modifier, int changedFlags, int defaultFlags) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
