/*
 * Keeps a title and one flag word, so GoodsDetailSizeInfoCompose.SizeInfoTitle can be called again
 * with the Composer given to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleUpdate implements Function2 {
    private int changed;
    private String title;

    public TitleUpdate(String title, int changed) {
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String title = this.title;
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        int changed = this.changed;
        // Each time, the stored word gets its lowest bit set and is normalized into the call
        // argument, leaving the field unchanged.
        GoodsDetailSizeInfoCompose.SizeInfoTitle(title, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));

        return Unit.INSTANCE;
    }
}
