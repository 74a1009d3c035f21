/*
 * Restart callback for CommentScreenKt.TitleButton that captures a title string, two callbacks, a
 * modifier and two ints, then replays them with the Composer passed to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleButtonLambda implements Function2 {
    public TitleButtonLambda(String title, Function0 subtitle, Function0 actionText, Modifier trailingIcon, int scope, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.trailingIcon = trailingIcon;
        this.scope = scope;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        String title = this.title;
        Function0 subtitle = this.subtitle;
        Function0 actionText = this.actionText;
        Modifier trailingIcon = this.trailingIcon;
        int scope = this.scope;
        int defaults = this.defaults;
        // scope supplies the changed flags: its lowest bit is set before updateChangedFlags, so 0
        // becomes 1 and 6 becomes 7. defaults is passed through as stored, and the call returns
        // Unit.
        CommentScreenKt.TitleButton(title, subtitle, actionText, trailingIcon, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(scope | 1), defaults);
        return Unit.INSTANCE;
    }

    private String title;

    private Function0 subtitle;

    private Function0 actionText;

    private Modifier trailingIcon;

    private int scope;

    private int defaults;
}
