/*
 * Callback that passes a captured label, modifier and two change-flag words, then the Composer
 * from p1, to MyMbsDetailCutEffectGraphKt.labeledContent and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class LabeledModifierLambda implements Function2 {
    public LabeledModifierLambda(String label, Modifier modifier, int changed, int changed2) {
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Neither flag word is altered, and p2 is never read.
        return MyMbsDetailCutEffectGraphKt.labeledContent(label,modifier,changed,changed2,(Composer) p1);
    }

    private String label;
    private int changed2;
    private int changed;
    private Modifier modifier;
}
