/*
 * Captures the arguments of one UploadGuideButtonPane call so that call can be repeated. Each
 * invoke draws the pane again with the same click handler, modifier and flags, using the Composer
 * it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonWrapper implements Function2 {
    private Function0 onClick;
    private Modifier modifier;
    private int changed;
    private int flags;

    public ActionButtonWrapper(Function0 onClick, Modifier modifier, int changed, int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changedArg) {
        // The saved changed mask gets its lowest bit set and then passes through
        // updateChangedFlags. The second invoke argument is ignored.
        UploadGuideButtonPaneKt.UploadGuideButtonPane(this.onClick, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
