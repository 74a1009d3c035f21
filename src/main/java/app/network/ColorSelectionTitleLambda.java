/*
 * Captures title text, a back callback, a modifier, a boolean and two int words for
 * DefaultColorComposables.colorSelectionTitle. It replays that call with the Composer passed to
 * invoke, ignores the second argument and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorSelectionTitleLambda implements Function2 {
    private String title;
    private Function0 onBack;
    private Modifier modifier;
    private boolean showBack;
    private int changed;
    private int flags;

    public ColorSelectionTitleLambda(String title, Function0 onBack, Modifier modifier, boolean showBack, int changed, int flags) {
        this.title = title;
        this.onBack = onBack;
        this.modifier = modifier;
        this.showBack = showBack;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object intVal) {
        // changed is ORed with 1 and passed through updateChangedFlags, while flags goes through
        // unchanged.
        DefaultColorComposables.colorSelectionTitle(title, onBack, modifier, showBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
