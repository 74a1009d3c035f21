/*
 * Holds a label, a ratio, its currency, a modifier and the Compose flags of one RatioLabel call.
 * When invoked with a composer, it calls OptionPriceContainerKt.RatioLabel again with them and
 * returns Unit, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// 익명 람다
public final class RatioLabelLambda implements Function2 {
    private String label;
    /**
     * Stored as a double and passed through unchanged; no rounding or formatting happens here.
     */
    private double ratio;
    private Currency currency;
    private Modifier modifier;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        String label = this.label;
        double ratio = this.ratio;
        Currency currency = this.currency;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        Composer composer2 = (Composer) composer;
        // changed | 1 sets the lowest flag bit so that updateChangedFlags yields flags that force
        // this call instead of letting it skip; defaultFlags is passed as stored.
        OptionPriceContainerKt.RatioLabel(label, ratio, currency, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public RatioLabelLambda(String label, double ratio, Currency currency, Modifier modifier, int changed, int defaultFlags) {
        this.label = label;
        this.ratio = ratio;
        this.currency = currency;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
