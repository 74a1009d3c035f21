/*
 * Holds the arguments of one DomeUploadInputDescriptionPane call and repeats that call on invoke.
 * The pane is drawn again with the same content callback, modifier and flags, under whatever
 * Composer is passed in.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper4 implements Function2 {
    private Function0 content;
    private Modifier modifier;
    private int changed;
    private int flags;

    public ContentWrapper4(Function0 content, Modifier modifier, int changed, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changedArg) {
        // Only the Composer argument is used. The stored changed mask is sent again with its
        // lowest bit set.
        DomeUploadInputDescriptionPaneKt.DomeUploadInputDescriptionPane(this.content, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
