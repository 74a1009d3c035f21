/*
 * Captures a long value, a currency, a count, two strings, a modifier and a click callback. When
 * invoked, it hands them with the composer to TryMembershipComponents.LongValueWithCallback and
 * returns whatever that call returns.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LongCallbackContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // Unlike the neighbouring content classes, changed and defaults are passed as stored, with
        // no bit set and no updateChangedFlags, and the composer is the last argument.
        return TryMembershipComponents.LongValueWithCallback(this.value,
                this.currency,
                this.count,
                this.label,
                this.text,
                this.modifier,
                this.onClick,
                this.changed,
                this.defaults,
                composer
        );
    }

    public LongCallbackContent(long value, Currency currency, int count, String label, String text, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.value = value;
        this.currency = currency;
        this.count = count;
        this.label = label;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    private long value;
    private Currency currency;
    private int count;
    private String label;
    private String text;
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int defaults;
}
