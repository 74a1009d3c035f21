/*
 * Captures every argument of a ClickableTextRow call so the row can run again later as a Function2
 * of composer and flags. Each invoke reads the stored title, subtitle, click callback, modifier
 * and bitmasks, then repeats the call with the composer it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringFieldsComposable implements Function2 {
    private String title;
    private String subtitle;
    private Function0 onClick;
    private Modifier modifier;
    /**
     * The changed bitmask from the first call, which invoke adjusts before it reuses it.
     */
    private int changed;
    /**
     * Bitmask of the optional parameters that take their defaults; it is passed on unchanged.
     */
    private int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        String title = this.title;
        String subtitle = this.subtitle;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composerImpl = (Composer) composerArg;
        Integer num = (Integer) flagsArg;
        // Bit 0 of the stored changed mask is set before updateChangedFlags recomputes it. For
        // example, a stored 0b10 goes in as 0b11.
        GlobalDeliveryAddressListScreenKt.ClickableTextRow(title, subtitle, onClick, modifier, composerImpl, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public StringFieldsComposable(String title, String subtitle, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
