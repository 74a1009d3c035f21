/*
 * Function2 that reruns the Description composable with a stored modifier and text. It reads the
 * Composer from the first argument and ignores the second.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierTextLambda implements Function2 {
    private Modifier modifier;
    private String text;
    private int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call passes changed with bit 1 set, through updateChangedFlags; repeated invokes
        // therefore always send the same flags.
        SubscribeCompleteComposablesKt.Description(
                this.modifier,
                this.text,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }

    public ModifierTextLambda(Modifier modifier, String text, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
    }
}
