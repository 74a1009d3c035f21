/*
 * Captures a SessionConfig2, a FocusManager and six callbacks. Each time it is invoked as a
 * three-argument function, it passes them, followed by the runtime arguments, to
 * LazyLambdaFactory.animatedContent and returns that result. The arguments must be an
 * AnimatedVisibilityScope, a Composer and an Integer: any other type throws ClassCastException,
 * and a null Integer throws NullPointerException when it is unboxed.
 */
package app.network;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AnimatedLambda implements Function3 {
    private Function1 onSecondChange;
    private FocusManager focusManager;
    private SessionConfig2 session;
    private Function1 onFirstChange;
    private Function0 onFirstAction;
    private Function1 onThirdChange;
    private Function0 onClose;
    private Function0 onSecondAction;

    public AnimatedLambda(SessionConfig2 session, Function0 onClose, FocusManager focusManager, Function1 onFirstChange, Function0 onFirstAction, Function1 onSecondChange, Function0 onSecondAction, Function1 onThirdChange) {
        this.session = session;
        this.onClose = onClose;
        this.focusManager = focusManager;
        this.onFirstChange = onFirstChange;
        this.onFirstAction = onFirstAction;
        this.onSecondChange = onSecondChange;
        this.onSecondAction = onSecondAction;
        this.onThirdChange = onThirdChange;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The captured values go in the constructor's parameter order. Three fields are Function1
        // and three are Function0, so swapping two of the same type still compiles but wires the
        // wrong callback.
        return LazyLambdaFactory.animatedContent(session, onClose, focusManager, onFirstChange, onFirstAction,
                onSecondChange, onSecondAction, onThirdChange, (AnimatedVisibilityScope) p1, (Composer) p2,
                ((Integer) p3).intValue());
    }
}
