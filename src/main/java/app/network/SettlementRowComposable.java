/*
 * Captures one SettlementItem call: five long values of a row, its read flag, a click callback and
 * two int flag values. Invoking it with a Composer replays the call with those values and returns
 * Unit, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettlementRowComposable implements Function2 {
    private long setwssId;
    private long date;
    private long transferPrice;
    private long additionalTransferPrice;
    private long transferReceivableCash;
    private boolean isRead;
    /**
     * Passed through untouched, so the row's click goes to whatever callback the creator supplied.
     */
    private Function0 onClick;
    private int changed;
    private int mask;

    @Override
    public final Object invoke(Object o1, Object o2) {
        long setwssId = this.setwssId;
        long date = this.date;
        long transferPrice = this.transferPrice;
        long additionalTransferPrice = this.additionalTransferPrice;
        long transferReceivableCash = this.transferReceivableCash;
        boolean isRead = this.isRead;
        Function0 onClick = this.onClick;
        // Bit 0 is added before updateChangedFlags, so for example 2 becomes 3; mask is forwarded
        // as stored.
        int changed = this.changed |1;
        int mask = this.mask;
        SettlementItemKt.SettlementItem(
            setwssId, date, transferPrice, additionalTransferPrice,
            transferReceivableCash, isRead, onClick, (Composer) o1,
            RecomposeScopeImplKt.updateChangedFlags(changed), mask
        );
        return Unit.INSTANCE;
    }

    public SettlementRowComposable(long setwssId, long date, long transferPrice, long additionalTransferPrice, long transferReceivableCash, boolean isRead, Function0 onClick, int changed, int mask) {
        this.setwssId = setwssId;
        this.date = date;
        this.transferPrice = transferPrice;
        this.additionalTransferPrice = additionalTransferPrice;
        this.transferReceivableCash = transferReceivableCash;
        this.isRead = isRead;
        this.onClick = onClick;
        this.changed = changed;
        this.mask = mask;
    }
}
