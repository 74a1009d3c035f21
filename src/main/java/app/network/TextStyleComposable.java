/*
 * Captures a text, a TextStyle, a long color and a modifier for
 * ExpirationOptionsBottomSheetKt.ExpirationText, and repeats that call with a Composer each time
 * it is invoked.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleComposable implements Function2 {
    private String text;
    private TextStyle style;
    /**
     * A raw long, passed straight through to ExpirationText with no conversion.
     */
    private long color;
    private Modifier modifier;
    /**
     * Not modified by invoke, which sends changed | 1 onward; a stored 0 therefore arrives as 1.
     */
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object first, Object second) {
        String text = this.text;
        TextStyle style = this.style;
        long color = this.color;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) first;
        Integer integer = (Integer) second;
        // color sits between style and modifier, mirroring the constructor order.
        ExpirationOptionsBottomSheetKt.ExpirationText(text, style, color, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public TextStyleComposable(String text, TextStyle style, long color, Modifier modifier, int changed,
            int defaults) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
