/*
 * Captures a text, a Modifier and two masks, and redraws TextContent.render with them and the
 * given Composer, returning Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentWrapper implements Function2 {
    private int changed;
    private int defaults;
    private Modifier modifier;
    private String text2;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        String text = this.text2;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        // Only changed gets bit 0 through updateChangedFlags. defaults passes unchanged, and the
        // flagsArg Integer is ignored.
        TextContent.render(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public TextContentWrapper(String text2, Modifier modifier, int changed, int defaults) {
        this.text2 = text2;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
