/*
 * Callback that hands the captured container color, content color, modifier and both change-flag
 * words to MyMbsDetailCutEffectGraphKt.coloredContent, together with the Composer from p1.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ColoredModifierLambda implements Function2 {
    private long containerColor;


    public ColoredModifierLambda(long containerColor, long contentColor, Modifier modifier, int changed, int changed2) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed = this.changed;
        int $changed$field = this.changed2;
        // Both flag words are passed unmodified and the Composer goes last. Whatever
        // coloredContent returns becomes this call's result, and p2 is ignored.
        return MyMbsDetailCutEffectGraphKt.coloredContent(containerColor,contentColor,modifier,
                $changed,$changed$field,(Composer) p1);
    }
    private long contentColor;
    private int changed2;
    private int changed;
    private Modifier modifier;
}
