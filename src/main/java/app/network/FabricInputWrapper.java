/*
 * Repeats one FabricInputPane.FabricInputPaneContent call, handing back the title, modifier,
 * content slot and flags captured at construction together with the Composer supplied on invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FabricInputWrapper implements Function2 {
    private String title;
    private Modifier modifier;
    private Function2 content;
    private int changed;
    private int flags;

    public FabricInputWrapper(String title, Modifier modifier, Function2 content, int changed, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changedArg) {
        // The changed mask is sent with its lowest bit set through updateChangedFlags. The flags
        // value passes through unchanged.
        FabricInputPane.FabricInputPaneContent(this.title, this.modifier, this.content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
