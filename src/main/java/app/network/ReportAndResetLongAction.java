/*
 * Sends the current long value to the list state's onReport callback, then clears that value to
 * zero.
 */
package app.network;

import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportAndResetLongAction implements Function0 {
    private DeliveryListState state;
    private MutableLongState longState;

    @Override
    public final Object invoke() {
        DeliveryListState state = this.state;
        MutableLongState longState = this.longState;
        // The read happens before the reset; with the two lines swapped, onReport would always
        // receive 0.
        state.onReport.invoke(((LongState) longState).getLongValue());
        longState.setLongValue(0L);
        return Unit.INSTANCE;
    }

    public ReportAndResetLongAction(DeliveryListState state, MutableLongState longState) {
        this.state = state;
        this.longState = longState;
    }
}
