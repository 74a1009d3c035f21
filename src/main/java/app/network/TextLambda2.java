/*
 * Holds a text, a style id and flags from construction. When Compose calls it with a composer, it
 * passes those values to StatusBadgeKt.recompose and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextLambda2 implements Function2 {

    // state fields captured for invoke
    private String text;
    private int styleId;
    private int flags;

    /**
     * Fields are fixed here, so every invoke passes these same three values.
     */
    public TextLambda2(String text, int styleId, int flags) {
        this.text = text;
        this.styleId = styleId;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String t = this.text;
        int sid = this.styleId;
        int f = this.flags;
        Composer comp = (Composer) composer;
        Integer flagsInt = (Integer) changed;

        // delegate to the static composable
        return StatusBadgeKt.recompose(t, sid, f, comp);
    }
}
