/*
 * Holds the color, text, alpha, modifier, flags and index for DetailComposables.ComposableText, so
 * the text can be drawn again with only a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableTextRenderer implements Function2<Composer, Integer, Unit> {
    /**
     * Stored as a plain int and passed along unchanged.
     */
    private int color;
    private String text;
    private float alpha;
    private Modifier modifier;
    private int flags;
    private int index;

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The arguments go in constructor order; the stored flags are ORed with 1, so 0 becomes 1,
        // and the changed argument is ignored.
        DetailComposables.ComposableText(this.color, this.text, this.alpha, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.index);
        return Unit.INSTANCE;
    }

    public ComposableTextRenderer(int color, String text, float alpha, Modifier modifier, int flags, int index) {
        this.color = color;
        this.text = text;
        this.alpha = alpha;
        this.modifier = modifier;
        this.flags = flags;
        this.index = index;
    }
}
