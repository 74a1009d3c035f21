/*
 * Holds the arguments for DomeSinsangPayMainScreenWithLayout. When invoked with a Composer and an
 * Integer, it calls that function with them and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeScreenFunction implements Function2 {
    private Function1 onAction;
    private Function0 onEnroll;
    private PayMainUiState state;
    private Function0 onOpen;
    private float paddingTop;
    private Function1 onSelect;
    private float paddingBottom;
    private float spacing;
    private CoroutineScope scope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are positional, and the three floats are told apart only by their order, so
        // the constructor and this call must keep paddingTop, paddingBottom and spacing in the
        // same slots. A null second argument throws NullPointerException on unboxing.
        return DomeSinsangPayMainScreenKt.DomeSinsangPayMainScreenWithLayout(this.onAction, this.onEnroll, this.state, this.onOpen, this.paddingTop, this.onSelect, this.paddingBottom, this.spacing, this.scope, (Composer) obj, ((Integer) obj2).intValue());
    }

    public ComposeScreenFunction(Function1 function1, Function0 function0, PayMainUiState payMainUiState, Function0 function02, float f, Function1 function12, float f2, float f3, CoroutineScope coroutineScope) {
        this.onAction = function1;
        this.onEnroll = function0;
        this.state = payMainUiState;
        this.onOpen = function02;
        this.paddingTop = f;
        this.onSelect = function12;
        this.paddingBottom = f2;
        this.spacing = f3;
        this.scope = coroutineScope;
    }
}
