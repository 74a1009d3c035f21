/*
 * Captures a click callback, a text, an enabled flag and two ints. Each time it is invoked, it
 * replays CheckRowComposable.checkRow with them and the Composer, and returns checkRow's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda2 implements Function2 {
    private Function0 onClick;
    private String text;
    private boolean enabled;
    private int changed;
    private int defaults;

    public ButtonLambda2(Function0 onClick, String text, boolean enabled, int changed, int defaults) {
        this.onClick = onClick;
        this.text = text;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Function0 onClick = this.onClick;
        String text = this.text;
        boolean enabled = this.enabled;
        int changed = this.changed;
        int defaults = this.defaults;
        // The two ints sent to checkRow are the captured changed and defaults, so every invocation
        // uses the values fixed at construction and only the Composer varies.
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return CheckRowComposable.checkRow(onClick, text, enabled, changed, defaults, composer);
    }
}
