/*
 * Adapts BottomSheetComposables.textContent to a two-argument Compose lambda that keeps a fixed
 * text, modifier and two int options.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    private String text;
    private Modifier modifier;
    private int style;
    private int color;

    public TextComposable(String text, Modifier modifier, int style, int color) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        Modifier modifier = this.modifier;
        int style = this.style;
        int color = this.color;
        // Only the Composer is passed on; changedArg is never read, and a non-Composer argument
        // throws ClassCastException.
        Composer composer = (Composer)composerArg;
        Object result = BottomSheetComposables.textContent(text, modifier, style, color, composer);
        return result;
    }
}
