/*
 * Function2 that reruns the Title composable with a stored modifier and text string. The Composer
 * comes from the first argument, the second is ignored, and the result is Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierStringLambda implements Function2 {
    private Modifier modifier;
    private String text;
    private int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Changed is OR-ed with 1 and sent through updateChangedFlags on every call, so the stored
        // value stays as it was given.
        SubscribeCompleteComposablesKt.Title(
                this.modifier,
                this.text,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }

    public ModifierStringLambda(Modifier modifier, String text, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
    }
}
