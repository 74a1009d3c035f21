/*
 * Restart callback that calls CommentScreenKt.restartLabel with the label, the enabled flag, the
 * modifier and the two ints captured at construction, plus the Composer passed to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifiedLabelLambda implements Function2 {
    public ModifiedLabelLambda(String label, boolean enabled, Modifier modifier, int action, int defaults) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.action = action;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        String label = this.label;
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        int action = this.action;
        int defaults = this.defaults;
        return CommentScreenKt.restartLabel(label, enabled, modifier, action, defaults, (Composer) composer);
    }

    private String label;

    private boolean enabled;

    private Modifier modifier;

    private int action;

    private int defaults;
}
