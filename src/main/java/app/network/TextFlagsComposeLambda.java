/*
 * Restart callback that draws DetailLabel again with the text and changed flags captured at
 * construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFlagsComposeLambda implements Function2 {
    private int changed;
    private String text;

    public TextFlagsComposeLambda(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The lowest bit is set before updateChangedFlags, so a captured 2 becomes 3. The flags
        // passed to invoke are not used.
        ItemDetailCompose.DetailLabel(text, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
