/*
 * Restart callback that draws DetailText again with the text and changed flags captured from the
 * first call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposeLambda2 implements Function2 {
    private int changed;
    private String text;

    public TextComposeLambda2(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changed gets bit 0 set before updateChangedFlags, so a captured 0 becomes 1. changedArg
        // is ignored.
        ItemDetailCompose.DetailText(text, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
