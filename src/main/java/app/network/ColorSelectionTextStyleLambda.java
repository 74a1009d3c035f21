/*
 * Captures the arguments of a TextWithCount.render call (a text, a count, a modifier, a selected
 * flag, a ColorSelectionColors, a text style and two flag words) and replays them when invoked
 * with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ColorSelectionTextStyleLambda implements Function2 {
    private String text;
    private int count;
    private Modifier modifier;
    private boolean selected;
    private ColorSelectionColors colors;
    private TextStyle textStyle;
    private int changed;
    private int flags;

    public ColorSelectionTextStyleLambda(String text, int count, Modifier modifier, boolean selected, ColorSelectionColors colors, TextStyle textStyle, int changed, int flags) {
        this.text = text;
        this.count = count;
        this.modifier = modifier;
        this.selected = selected;
        this.colors = colors;
        this.textStyle = textStyle;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String text = this.text;
        int count = this.count;
        Modifier modifier = this.modifier;
        boolean selected = this.selected;
        ColorSelectionColors colors = this.colors;
        TextStyle textStyle = this.textStyle;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) o;
        Integer ignored = (Integer) o1;
        // Unlike the other wrappers here, changed is forwarded exactly as captured with no bit
        // set, the composer comes last, and the result of render is returned instead of Unit.
        return TextWithCount.render(text, count, modifier, selected, colors, textStyle, changed, flags, composer);
    }
}
