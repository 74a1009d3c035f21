/*
 * Replays a MenuCompose.MenuTitle call with the stored title. The Composer is taken from the first
 * invoke argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextLambda implements Function2 {
    private String title;
    private int changed;

    public TitleTextLambda(String title, int changed) {
        this.title = title;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The stored changed mask has bit 0 forced on before it reaches updateChangedFlags.
        MenuCompose.MenuTitle(this.title, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
