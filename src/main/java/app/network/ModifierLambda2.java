/*
 * Stores a Modifier, a text, two longs, an int style, a long fontSize, three floats and two ints.
 * On each invocation it replays TextFieldComponents.label with exactly those values plus the
 * Composer, and returns the result.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierLambda2 implements Function2 {
    private Modifier modifier;
    private String text;
    private long color;
    private long secondaryColor;
    private int style;
    private long fontSize;
    private float width;
    private float height;
    private float spacing;
    private int changed;
    private int defaults;

    /**
     * Several neighbouring parameters share a primitive type: color, secondaryColor and fontSize
     * are long, and width, height and spacing are float. A swap among them compiles silently, so
     * keep this order in step with label's parameters.
     */
    public ModifierLambda2(Modifier modifier, String text, long color, long secondaryColor, int style, long fontSize, float width, float height, float spacing, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.style = style;
        this.fontSize = fontSize;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Modifier modifier = this.modifier;
        String text = this.text;
        long color = this.color;
        long secondaryColor = this.secondaryColor;
        int style = this.style;
        long fontSize = this.fontSize;
        float width = this.width;
        float height = this.height;
        float spacing = this.spacing;
        int changed = this.changed;
        int defaults = this.defaults;
        // p1 must be a Composer. p2 is cast but not unboxed, so a null Integer is accepted.
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return TextFieldComponents.label(modifier, text, color, secondaryColor, style, fontSize, width, height, spacing, changed, defaults, composer);
    }
}
