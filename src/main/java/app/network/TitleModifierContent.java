/*
 * Captures a title, a text and a modifier for PaymentInformation.Title. When invoked with a
 * Composer, it draws that composable again with them and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleModifierContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // changed gets bit 0 set before updateChangedFlags, so 2 becomes 3; defaults is forwarded
        // as stored.
        PaymentInformation.Title(this.title, this.text, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public TitleModifierContent(String title, String text, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    private String title;
    private String text;
    private Modifier modifier;
    private int changed;
    private int defaults;
}
