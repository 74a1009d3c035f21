/*
 * Restart block that calls DomeBackgrounds.domeTitle again with the captured title string.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DomeTitleLambda implements Function2 {
    private String title;
    private int changed;

    public DomeTitleLambda(String title, int changed) {
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // Only a change mask is passed, with bit 0 forced on through updateChangedFlags. No
        // default-flags value goes to domeTitle.
        DomeBackgrounds.domeTitle(title, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
