/*
 * Captures two strings and a modifier for PaymentHistoryItemKt.PaymentHistoryItem. When given a
 * Composer, it invokes that composable again with them and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringModifierContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // changed gets bit 0 set before updateChangedFlags, e.g. 4 becomes 5; defaults is
        // forwarded unchanged.
        PaymentHistoryItemKt.PaymentHistoryItem(this.label, this.text, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public StringModifierContent(String label, String text, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    private String label;
    private String text;
    private Modifier modifier;
    private int changed;
    private int defaults;
}
