/*
 * Callback that forwards a captured label, click callback, modifier and two change-flag words to
 * MyMbsDetailCutEffectGraphKt.labeledClickableContent, with the Composer from p1 appended last.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledClickableLambda implements Function2 {
    public LabeledClickableLambda(String label, Function0 onClick, Modifier modifier, int changed, int changed2) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The flags pass through unmodified, p2 is ignored, and the helper's return value is
        // returned directly.
        return MyMbsDetailCutEffectGraphKt.labeledClickableContent(label,onClick,modifier,changed,changed2,(Composer) p1);
    }

    private String label;
    private int changed;
    private int changed2;
    private Function0 onClick;
    private Modifier modifier;
}
