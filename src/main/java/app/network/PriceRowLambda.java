/*
 * Keeps one PriceRow call's currency, three double amounts, modifier and flag words, so Compose
 * can restart that call by invoking PriceRow with identical values and the new Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceRowLambda
implements Function2 {
    private Currency currency;
    private double amount;
    private double rate;
    private double discount;
    private Modifier modifier;
    private int changed;
    private int defaults;

    public PriceRowLambda(Currency currency, double d, double d2, double d3, Modifier modifier, int n, int n2) {
        this.currency = currency;
        this.amount = d;
        this.rate = d2;
        this.discount = d3;
        this.modifier = modifier;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Currency currency = this.currency;
        double d = this.amount;
        double d2 = this.rate;
        double d3 = this.discount;
        Modifier modifier = this.modifier;
        int n = this.changed;
        int n2 = this.defaults;
        Composer composer = (Composer)object;
        Integer n3 = (Integer)object2;
        // The force bit (1) is ORed into the changed flags so PriceRow recomposes instead of
        // skipping; the three doubles must stay in the same order as PriceRow's parameters.
        FeeContainerKt.PriceRow(currency, d, d2, d3, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), n2);
        return Unit.INSTANCE;
    }
}
