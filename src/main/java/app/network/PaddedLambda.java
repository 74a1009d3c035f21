/*
 * Captures a top bar, a bottom bar, a Modifier, the content padding, a three-argument content
 * function and two ints. Each invocation calls ComposableComponents.paddedLayout with those stored
 * values and the supplied Composer, and returns its result.
 */
package app.network;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaddedLambda implements Function2 {
    private PaddingValues contentPadding;
    private Function3 content;
    private Function2 topBar;
    private Function2 bottomBar;
    private Modifier modifier;
    private int changed;
    private int defaults;

    /**
     * topBar and bottomBar are both Function2, so exchanging them here compiles but puts the bars
     * in swapped positions in the paddedLayout call.
     */
    public PaddedLambda(Function2 topBar, Function2 bottomBar, Modifier modifier, PaddingValues contentPadding, Function3 content, int changed, int defaults) {
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Function2 topBar = this.topBar;
        Function2 bottomBar = this.bottomBar;
        Modifier modifier = this.modifier;
        PaddingValues contentPadding = this.contentPadding;
        Function3 content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        // p1 must be a Composer. p2 is only cast, so null passes.
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return ComposableComponents.paddedLayout(topBar, bottomBar, modifier, contentPadding, content, changed, defaults, composer);
    }
}
