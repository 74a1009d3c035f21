/*
 * Holds a Modifier, a count, a ratio and a Currency and re-runs
 * ModifierFlagComposables.ModifierRatio with them whenever invoke gets a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierRatioContent implements Function2 {

    private Modifier modifier;
    private int count;
    /**
     * Kept as a double and passed on without rounding or conversion.
     */
    private double ratio;
    private Currency currency;
    private int changed;
    /**
     * Forwarded as the last argument, unmodified.
     */
    private int id;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Modifier modifier = this.modifier;
        int count = this.count;
        double ratio = this.ratio;
        Currency currency = this.currency;
        int changed = this.changed;
        int id = this.id;
        // changed | 1 turns a mask of 0 into 1 before updateChangedFlags; the second invoke
        // argument is ignored.
        ModifierFlagComposables.ModifierRatio(modifier, count, ratio, currency, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), id);
        return Unit.INSTANCE;
    }

    public ModifierRatioContent(Modifier modifier, int count, double ratio, Currency currency, int changed, int id) {
        this.modifier = modifier;
        this.count = count;
        this.ratio = ratio;
        this.currency = currency;
        this.changed = changed;
        this.id = id;
    }
}
