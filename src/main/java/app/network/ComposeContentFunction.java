/*
 * Captures the arguments of one DomeSinsangPayMainScreen call so the same call can be replayed
 * later with a Composer. invoke passes the six stored state and callback values unchanged, along
 * with the Composer from its first argument, the stored changed flags and the stored defaults. Its
 * second argument is not read, and it returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    private PayMainUiState state;
    private Function1 onAction;
    private Function0 onEnroll;
    private Function1 onParamAction;
    private Function1 onSelect;
    private Function0 onClose;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PayMainUiState payMainUiState = this.state;
        Function1 function1 = this.onAction;
        Function0 function0 = this.onEnroll;
        Function1 function12 = this.onParamAction;
        Function1 function13 = this.onSelect;
        Function0 function02 = this.onClose;
        int i = this.changed;
        int i2 = this.defaults;
        // The lowest bit is set on the stored changed flags before they go through
        // updateChangedFlags, while the defaults pass through unchanged.
        DomeSinsangPayMainScreenKt.DomeSinsangPayMainScreen(payMainUiState, function1, function0, function12, function13, function02, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public ComposeContentFunction(PayMainUiState payMainUiState, Function1 function1, Function0 function0, Function1 function12, Function1 function13, Function0 function02, int i, int i2) {
        this.state = payMainUiState;
        this.onAction = function1;
        this.onEnroll = function0;
        this.onParamAction = function12;
        this.onSelect = function13;
        this.onClose = function02;
        this.changed = i;
        this.defaults = i2;
    }
}
