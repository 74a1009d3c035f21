/*
 * Stores the arguments of one CategoryMenuItem call so Compose can run it again with the same
 * title, selected state, modifier, click action and masks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2<Composer, Integer, Unit> {
    private String title;
    private boolean selected;
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int flags;

    public ComposeContentWrapper(String title, boolean selected, Modifier modifier, Function0 onClick, int changed, int flags) {
        this.title = title;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    public Unit invoke(Composer composer, Integer changedFlags) {
        // The captured changed mask, not the changedFlags argument, is used: bit 0 is set and it
        // goes through updateChangedFlags. flags is passed unchanged.
        CategoryMenuKt.CategoryMenuItem(title, selected, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
