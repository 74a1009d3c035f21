/*
 * Adapts four captured values into the three-argument function that a lazy list item expects. Each
 * call forwards those values, together with the item scope, the Composer and an int taken from its
 * own arguments, to NoticeRequestContent.focusItem and returns that result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemContent5 implements Function3 {
    private Function0 retryAction;
    private ConnectionParams params;
    private FocusManager focusManager;
    private Function1 onChange;

    public LazyItemContent5(Function0 retryAction, ConnectionParams params, FocusManager focusManager,
                            Function1 onChange) {
        this.retryAction = retryAction;
        this.params = params;
        this.focusManager = focusManager;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object v0, Object v1, Object v2) {
        Function0 retryAction = this.retryAction;
        ConnectionParams connectionParams = this.params;
        FocusManager focusManager = this.focusManager;
        Function1 onChange = this.onChange;
        // The arguments must arrive as LazyItemScope, Composer and a non-null Integer, in that
        // order. Any other type throws ClassCastException, and a null third argument throws
        // NullPointerException when it is unboxed.
        return NoticeRequestContent.focusItem(retryAction, connectionParams, focusManager, onChange, (LazyItemScope) v0,
                (Composer) v1, ((Integer) v2).intValue());
    }
}
