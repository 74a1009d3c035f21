/*
 * Captures the arguments of TryMembershipComponents.LongValue. Whenever it is invoked with a
 * Composer, it runs that composable again with them and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // The long value, currency, label and modifier go first. changed gets bit 0 set before
        // updateChangedFlags, so 6 becomes 7, and defaults passes through.
        TryMembershipComponents.LongValue(this.value, this.currency, this.label, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public LongContent(long value, Currency currency, String label, Modifier modifier, int changed, int defaults) {
        this.value = value;
        this.currency = currency;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    private long value;
    private Currency currency;
    private String label;
    private Modifier modifier;
    private int changed;
    private int defaults;
}
