/*
 * Keeps the date, amount and click callback of a CreditManageTimeRange.TimeRangeRow call so invoke
 * can replay it with a new Composer, ignoring its Integer argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreditRowLambda
    implements Function2<Composer, Integer, Unit> {
    private int changed;
    private int changedDefault;
    private Function0 onClick;
    private long date;
    private long amount;

    @Override
    public Unit invoke(Composer arg0, Integer arg1) {
        // Only changed gets its low bit set before updateChangedFlags, e.g. 8 becomes 9;
        // changedDefault is forwarded unchanged.
        CreditManageTimeRange.TimeRangeRow(date, amount, onClick, arg0,
                                           RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                                           changedDefault);
        return Unit.INSTANCE;
    }

    public CreditRowLambda(long $date, long $amount, Function0<Unit> $onClick,
                           int $changed, int $changedDefault) {
        this.date = $date;
        this.amount = $amount;
        this.onClick = $onClick;
        this.changed = $changed;
        this.changedDefault = $changedDefault;
    }
}
