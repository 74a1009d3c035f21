/*
 * Holds the ten values of one DetailContent call so Compose can rerun that call on recomposition,
 * passing the stored arguments back in the same order together with the Composer it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailContentLambda2
implements Function2 {
    private Currency currency;
    private String title;
    private String subtitle;
    private boolean enabled;
    private double amount;
    private double rate;
    private Modifier modifier;
    private Function1 onClick;
    private int changed;
    private int defaults;

    /**
     * Arguments are stored by position, so their order here has to match DetailContent's parameter
     * list, since invoke forwards them one for one.
     */
    public DetailContentLambda2(Currency currency, String string, String string2, boolean bl, double d, double d2, Modifier modifier, Function1 function1, int n, int n2) {
        this.currency = currency;
        this.title = string;
        this.subtitle = string2;
        this.enabled = bl;
        this.amount = d;
        this.rate = d2;
        this.modifier = modifier;
        this.onClick = function1;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Currency currency = this.currency;
        String string = this.title;
        String string2 = this.subtitle;
        boolean bl = this.enabled;
        double d = this.amount;
        double d2 = this.rate;
        Modifier modifier = this.modifier;
        Function1 function1 = this.onClick;
        int n = this.changed;
        int n2 = this.defaults;
        Composer composer = (Composer)object;
        Integer n3 = (Integer)object2;
        // Setting the low bit of the saved changed flags forces DetailContent to execute rather
        // than skip; the defaults mask is reused as captured, so omitted parameters keep their
        // defaults.
        FeeContainerKt.DetailContent(currency, string, string2, bl, d, d2, modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), n2);
        return Unit.INSTANCE;
    }
}
