/*
 * Holds eight values captured at construction and, when invoked as a three-argument Kotlin
 * function, hands them with the animation scope, the Composer and an int to
 * ComposableDispatch.animatedVisibilityContent, returning that call's result. The fields are
 * private and assigned only in the constructor, so every call sees the same captured references.
 */
package app.network;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityLambda implements Function3 {
    private MediaSessionInfo session;
    private Function0 header;
    private FocusManager focusManager1;
    private Function1 onChange2;
    private Function0 onReset3;
    private Function1 onSelect4;
    private Function0 onDismiss5;
    private Function1 label6;

    public AnimatedVisibilityLambda(MediaSessionInfo session, Function0 header, FocusManager focusManager1, Function1 onChange2, Function0 onReset3, Function1 onSelect4, Function0 onDismiss5, Function1 label6) {
        this.session = session;
        this.header = header;
        this.focusManager1 = focusManager1;
        this.onChange2 = onChange2;
        this.onReset3 = onReset3;
        this.onSelect4 = onSelect4;
        this.onDismiss5 = onDismiss5;
        this.label6 = label6;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The three call arguments are cast in order to AnimatedVisibilityScope, Composer and
        // Integer; a wrong type throws ClassCastException, and a null third argument throws
        // NullPointerException on unboxing.
        return ComposableDispatch.animatedVisibilityContent(this.session, this.header, this.focusManager1, this.onChange2, this.onReset3, this.onSelect4, this.onDismiss5, this.label6, (AnimatedVisibilityScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
