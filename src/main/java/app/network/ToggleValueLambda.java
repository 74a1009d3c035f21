/*
 * Holds the checked and enabled flags, a label, an amount with its currency, a modifier, a toggle
 * callback and the Compose flags of one ToggleValue call. When invoked with a composer, it calls
 * OptionContainerKt3.ToggleValue again with them and returns Unit, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// 익명 람다
public final class ToggleValueLambda implements Function2 {
    private boolean checked;
    private boolean enabled;
    private String label;
    private double value;
    private Currency currency;
    private Modifier modifier;
    private Function0 onToggle;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        boolean checked = this.checked;
        boolean enabled = this.enabled;
        // Local names differ from the fields they read (amount is label, description is modifier,
        // arrow is onToggle); only the positional order matters for the call.
        String amount = this.label;
        double amountUnit = this.value;
        Currency titleUnit = this.currency;
        Modifier description = this.modifier;
        Function0 arrow = this.onToggle;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        // changed | 1 sets the lowest flag bit so that the repeated call is forced; defaultFlags
        // goes through as stored.
        OptionContainerKt3.ToggleValue(checked, enabled, amount, amountUnit, titleUnit, description, arrow, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Parameters fill the fields by position: amount goes to label, amountUnit to value, titleUnit
     * to currency, description to modifier and arrow to onToggle.
     */
    public ToggleValueLambda(boolean checked, boolean enabled, String amount, double amountUnit, Currency titleUnit, Modifier description, Function0 arrow, int changed, int defaultFlags) {
        this.checked = checked;
        this.enabled = enabled;
        label = amount;
        value = amountUnit;
        currency = titleUnit;
        modifier = description;
        onToggle = arrow;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
