/*
 * Stores a text value with changed and mode flags, and on invoke calls StoreTab.Content with them
 * and the given Composer, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class TextParamLambda implements kotlin.jvm.functions.Function2 {
    private String text;
    private int changed;
    private int mode;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is forced on in the stored flags, so 0 becomes 1, before updateChangedFlags. The
        // invoke argument named changed is unused.
        StoreTab.Content(this.text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mode
        );
        return Unit.INSTANCE;
    }

    public TextParamLambda(String text, int changed, int mode) {
        this.text = text;
        this.changed = changed;
        this.mode = mode;
    }
}
