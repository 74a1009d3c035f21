/*
 * Stores the arguments of one CategorySubMenuTitle call so Compose can run it again with the same
 * title, modifier, click action and masks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeStringWrapper implements Function2<Composer, Integer, Unit> {
    private String title;
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int flags;

    public ComposeStringWrapper(String title, Modifier modifier, Function0 onClick, int changed, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    public Unit invoke(Composer composer, Integer changedFlags) {
        // Bit 0 is set on the captured changed mask before updateChangedFlags. The changedFlags
        // argument is ignored, and flags goes through unchanged.
        CategorySubMenuKt.CategorySubMenuTitle(title, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
