/*
 * Adapts BottomSheetComposables.stateContent to a two-argument Compose lambda. The item, the
 * content lambda, the modifier and the two ints are fixed at construction, and each invoke
 * supplies only the Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeStateContent implements Function2 {
    private BottomSheetItem state;
    private Function1 content;
    private Modifier modifier;
    private int loadingView;
    private int errorView;

    public ComposeStateContent(BottomSheetItem state, Function1 content, Modifier modifier, int loadingView, int errorView) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        BottomSheetItem state = this.state;
        Function1 content = this.content;
        Modifier modifier = this.modifier;
        int loadingView = this.loadingView;
        int errorView = this.errorView;
        // Throws ClassCastException if the first argument is not a Composer. changedArg is never
        // read, so stateContent does not receive the caller's changed flags.
        Composer composer = (Composer)composerArg;
        Object result = BottomSheetComposables.stateContent(state, content, modifier, loadingView, errorView, composer);
        return result;
    }
}
