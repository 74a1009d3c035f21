/*
 * Stores a text, a Modifier, an enabled flag, iconRes, labelRes and two more ints. Each invocation
 * calls ActionButton.actionButton with them and the supplied Composer, and returns the result.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextFieldLambda4 implements Function2 {
    private int changed;
    private String text;
    private int iconRes;
    private boolean enabled;
    private Modifier modifier;
    private int labelRes;
    private int defaults;

    /**
     * iconRes, labelRes, changed and defaults are all int, so any swap among them compiles. This
     * order is the one actionButton receives.
     */
    public TextFieldLambda4(String text, Modifier modifier, boolean enabled, int iconRes, int labelRes, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        String text = this.text;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        int iconRes = this.iconRes;
        int labelRes = this.labelRes;
        int changed = this.changed;
        int defaults = this.defaults;
        // p2 is cast but not unboxed, so null is accepted.
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return ActionButton.actionButton(text, modifier, enabled, iconRes, labelRes, changed, defaults, composer);
    }
}
