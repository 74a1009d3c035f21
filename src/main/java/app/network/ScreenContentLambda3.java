/*
 * Captures the page state and four callbacks. When invoked with a composer and an integer, it
 * calls CouponSelectListScreenContent with them and returns that call's result, not Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3
implements Function2 {
    private final CommentPageState state;
    private final Function1 onSelect;
    private final Function1 onRemove;
    private final Function0 onBack;
    private final Function0 onConfirm;

    public ScreenContentLambda3(CommentPageState state, Function1 onSelect, Function1 onRemove, Function0 onBack, Function0 onConfirm) {
        this.state = state;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument must be a non-null Integer; anything else fails at the cast or at
        // unboxing.
        return CouponSelectListScreenKt.CouponSelectListScreenContent(this.state, this.onSelect, this.onRemove, this.onBack, this.onConfirm, (Composer)object, ((Integer)object2).intValue());
    }
}
