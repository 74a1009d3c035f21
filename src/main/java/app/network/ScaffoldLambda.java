/*
 * Holds a top bar, a content function and a bottom bar. When invoked as a three-argument function,
 * it passes them to ComposableComponents.scaffoldColumn with the ColumnScope, the Composer and the
 * unboxed Integer, and a null Integer throws NullPointerException.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldLambda implements Function3 {
    private Function2 topBar;
    private Function3 content;
    private Function2 bottomBar;

    public ScaffoldLambda(Function2 topBar, Function3 content, Function2 bottomBar) {
        this.topBar = topBar;
        this.content = content;
        this.bottomBar = bottomBar;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ComposableComponents.scaffoldColumn(topBar, content, bottomBar, (ColumnScope) p1,
                (Composer) p2, ((Integer) p3).intValue());
    }
}
