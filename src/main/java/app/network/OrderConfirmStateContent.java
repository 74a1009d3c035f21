/*
 * Captures the answer-confirm state, an enabled flag and five callbacks, then on each invoke calls
 * SomeInquiryStockAnswerConfirmScreenKt.AnswerConfirmStateContent with them and the given
 * Composer. Callbacks are forwarded in stored order: cancel, confirm, select, retry, dismiss.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderConfirmStateContent implements Function2 {
    private final AnswerConfirmUiState state;
    private final boolean enabled;
    /**
     * Four of these callbacks share the type Function0<Unit>, so swapping them in the constructor
     * still compiles but wires them to the wrong actions.
     */
    private final Function0<Unit> onCancel;
    private final Function0<Unit> onConfirm;
    private final Function1 onSelect;
    private final Function0<Unit> onRetry;
    private final Function0<Unit> onDismiss;
    private final int changed;
    private final int changed1;

    public OrderConfirmStateContent(AnswerConfirmUiState state, boolean enabled, Function0<Unit> onCancel, Function0<Unit> onConfirm, Function1 onSelect, Function0<Unit> onRetry, Function0<Unit> onDismiss, int changed, int changed1) {
        this.state = state;
        this.enabled = enabled;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // changed gets bit 0 set before updateChangedFlags and changed1 is passed unaltered;
        // invoke's flags argument plays no part.
        SomeInquiryStockAnswerConfirmScreenKt.AnswerConfirmStateContent(this.state, this.enabled, this.onCancel, this.onConfirm, this.onSelect, this.onRetry, this.onDismiss, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
