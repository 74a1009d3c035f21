/*
 * Restart callback for CommentScreenKt.ClickableContent that captures a modifier, a click callback
 * and two ints.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda3 implements Function2 {
    public ModifierContentLambda3(Modifier modifier, Function0 onClick, int onSubmit, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.onSubmit = onSubmit;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int onSubmit = this.onSubmit;
        int defaults = this.defaults;
        // onSubmit carries the changed flags: its lowest bit is set and the result is run through
        // updateChangedFlags, so 2 becomes 3 first. defaults is forwarded as stored, and the
        // changed argument of invoke is not used.
        CommentScreenKt.ClickableContent(modifier, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(onSubmit | 1), defaults);
        return Unit.INSTANCE;
    }

    private Modifier modifier;

    private Function0 onClick;

    private int onSubmit;

    private int defaults;
}
