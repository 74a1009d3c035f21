/*
 * Replays one Description.DescriptionText call with a stored text, Modifier and two int words;
 * invoke takes the Composer from its first argument, ignores the second and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextModifierComposable3 implements Function2 {
    private String text;
    private Modifier modifier;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object o1, Object o2) {
        String text = this.text;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int flags = this.flags;
        // changed gets its low bit set to force the call, while flags is passed on unchanged.
        Description.DescriptionText(text, modifier, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public TextModifierComposable3(String text, Modifier modifier, int changed, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }
}
