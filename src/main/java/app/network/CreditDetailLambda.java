/*
 * Captures every argument of a CreditManageSummary.SummaryDetail call so the call can be rerun
 * later with a new Composer. invoke replays the stored id, amounts, timestamp, callbacks and
 * editable flag unchanged and ignores its Integer argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreditDetailLambda
    implements Function2<Composer, Integer, Unit> {
    private Function0 onEdit;
    private long total;
    private long balance;
    private Function0 onDelete;
    private int changed;
    private int changedDefault;
    private long timestamp;
    private long amount;
    private boolean isEditable;
    private long creditId;

    @Override
    public Unit invoke(Composer arg0, Integer arg1) {
        // The saved changed flags get their low bit set before updateChangedFlags, e.g. 4 becomes
        // 5 and 5 stays 5; changedDefault is passed through as stored.
        CreditManageSummary.SummaryDetail(creditId, amount, balance, total, timestamp,
                                          onEdit, isEditable, onDelete, arg0,
                                          RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                                          changedDefault);
        return Unit.INSTANCE;
    }

    /**
     * Parameter order differs from field order, so a new parameter must be matched by name, not by
     * position.
     */
    public CreditDetailLambda(long $creditId, long $amount, long $balance,
                              long $total, long $timestamp,
                              Function0<Unit> $onEdit, boolean $isEditable,
                              Function0<Unit> $onDelete, int $changed,
                              int $changedDefault) {
        this.creditId = $creditId;
        this.amount = $amount;
        this.balance = $balance;
        this.total = $total;
        this.timestamp = $timestamp;
        this.onEdit = $onEdit;
        this.isEditable = $isEditable;
        this.onDelete = $onDelete;
        this.changed = $changed;
        this.changedDefault = $changedDefault;
    }
}
