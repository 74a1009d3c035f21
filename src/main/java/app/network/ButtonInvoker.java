/*
 * Holds six values captured at construction. When invoked with a Composer and a boxed Integer, it
 * passes all of them to DomeSomeInfoScreenKt.screenContent and returns its result. The instance
 * keeps no other state, so each call forwards the same captured values.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonInvoker implements Function2 {
    private ViewState2 viewState;
    private Function0 onClick;
    private Function2 content;
    private Function1 onLeft;
    private Function1 onRight;
    private Function0 onAction;

    public ButtonInvoker(ViewState2 viewState, Function0 onClick, Function2 content, Function1 onLeft, Function1 onRight, Function0 onAction) {
        this.viewState = viewState;
        this.onClick = onClick;
        this.content = content;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return DomeSomeInfoScreenKt.screenContent(
                this.viewState,
                this.onClick,
                this.content,
                this.onLeft,
                this.onRight,
                this.onAction,
                (Composer) p1,
                ((Integer) p2).intValue()
        );
    }
}
