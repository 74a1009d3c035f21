/*
 * Holds two ratio values, a currency, an enabled flag, a modifier and the Compose flags of one
 * RatioToggle call. When invoked with a composer, it calls OptionPriceContainerKt.RatioToggle
 * again with them and returns Unit, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// 익명 람다
public final class RatioToggleLambda implements Function2 {
    private double ratio;
    private double maxRatio;
    private Currency currency;
    private boolean enabled;
    private Modifier modifier;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        // The local names do not match the fields (arrow is ratio, count is maxRatio, currency is
        // the enabled flag), but the positional order matches RatioToggle's parameters.
        double arrow = this.ratio;
        double count = this.maxRatio;
        Currency currencyView = this.currency;
        boolean currency = this.enabled;
        Modifier symbolUnit = this.modifier;
        int amount = this.changed;
        int sanitizedAmount = this.defaultFlags;
        // The force bit is set on changed before updateChangedFlags runs, and defaultFlags goes
        // through unchanged.
        OptionPriceContainerKt.RatioToggle(arrow, count, currencyView, currency, symbolUnit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(amount | 1), sanitizedAmount);
        return Unit.INSTANCE;
    }

    public RatioToggleLambda(double ratio, double maxRatio, Currency currency, boolean enabled, Modifier modifier, int changed, int defaultFlags) {
        this.ratio = ratio;
        this.maxRatio = maxRatio;
        this.currency = currency;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
