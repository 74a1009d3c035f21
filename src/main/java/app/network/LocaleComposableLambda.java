/*
 * Stores a locale, a flag, an action and a changed value so that a composable restart can call
 * LambdaBodies.restartLocaleContent again with the same values.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocaleComposableLambda implements Function2 {
    private int changed;
    private Function0 action;
    private Locale locale;
    private boolean flag;

    public LocaleComposableLambda(Locale locale, boolean flag, Function0 action, int changed) {
        this.locale = locale;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // The incoming changedFlags argument is ignored, and the changed value captured at
        // construction is passed instead; a first argument that is not a Composer throws
        // ClassCastException.
        return LambdaBodies.restartLocaleContent(this.locale, this.flag, this.action, this.changed, (Composer) composer);
    }
}
