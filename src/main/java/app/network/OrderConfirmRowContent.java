/*
 * Re-runs SomeInquiryStockAnswerConfirmScreenKt.AnswerConfirmRowContent for a stored
 * AnswerConfirmUiState and its select, cancel and confirm callbacks; invoke supplies only the
 * Composer and its second argument is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderConfirmRowContent implements Function2 {
    private final AnswerConfirmUiState state;
    private final Function1 onSelect;
    private final Function0 onCancel;
    private final Function0 onConfirm;
    private final int changed;
    private final int changed1;

    public OrderConfirmRowContent(AnswerConfirmUiState state, Function1 onSelect, Function0 onCancel, Function0 onConfirm, int changed, int changed1) {
        this.state = state;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only the first flag word is adjusted: bit 0 is ORed in, so a stored 4 arrives as 5 at
        // updateChangedFlags, and changed1 is unchanged.
        SomeInquiryStockAnswerConfirmScreenKt.AnswerConfirmRowContent(this.state, this.onSelect, this.onCancel, this.onConfirm, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
