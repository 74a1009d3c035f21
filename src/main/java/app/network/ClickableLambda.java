/*
 * Holds an enabled flag, a text, a click callback, a Modifier and two ints. On every invocation it
 * calls LazyLambdaFactory.clickableContent with those stored values and the supplied Composer, and
 * returns the result.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableLambda implements Function2 {
    private boolean enabled;
    private String text;
    private Function0 onClick;
    private Modifier modifier;
    private int changed;
    private int defaults;

    /**
     * Parameter order matches the order clickableContent takes the values, and the fields are
     * assigned nowhere else.
     */
    public ClickableLambda(boolean enabled, String text, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        boolean enabled = this.enabled;
        String text = this.text;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        // p1 must be a Composer or a ClassCastException is thrown. p2 is cast without unboxing, so
        // null is accepted.
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return LazyLambdaFactory.clickableContent(enabled, text, onClick, modifier, changed, defaults, composer);
    }
}
