/*
 * Three-argument composable callback that keeps a coroutine scope and a mutable state. On invoke
 * it passes them, with the given Modifier, Composer and unboxed int, to ContentLambda.renderBar.
 */
package app.network;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class BarLambda implements Function3 {
    private CoroutineScope scope;
    private MutableState state;

    public BarLambda(CoroutineScope cs, MutableState ms) {
        this.scope = cs;
        this.state = ms;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        Modifier modifier = (Modifier) a;
        Composer composer = (Composer) b;
        // The third argument must be a non-null Integer, or unboxing throws.
        return ContentLambda.renderBar(scope, state, modifier, composer, ((Integer) c).intValue());
    }
}
