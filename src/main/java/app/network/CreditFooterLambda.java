/*
 * Stores the arguments of a CreditSummaryRow.Footer call, the item, the edit, delete, save and
 * cancel callbacks and the enabled flag, so invoke can repeat the call with whatever Composer it
 * receives. The Integer argument of invoke is not used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreditFooterLambda
    implements Function2<Composer, Integer, Unit> {
    private boolean enabled;
    private int changedDefault;
    private int changed;
    private Function0 onSave;
    private Function0 onEdit;
    private Function0 onDelete;
    private CreditSummaryItem item;
    private Function0 onCancel;

    @Override
    public Unit invoke(Composer arg0, Integer arg1) {
        // changed is ORed with 1 before updateChangedFlags, so 0 becomes 1 and 6 becomes 7;
        // changedDefault goes through as stored.
        CreditSummaryRow.Footer(item, onEdit, onDelete, enabled, onSave, onCancel,
                                arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                                changedDefault);
        return Unit.INSTANCE;
    }

    public CreditFooterLambda(CreditSummaryItem $item, Function0<Unit> $onEdit,
                              Function0<Unit> $onDelete, boolean $enabled,
                              Function0<Unit> $onSave, Function0<Unit> $onCancel,
                              int $changed, int $changedDefault) {
        this.item = $item;
        this.onEdit = $onEdit;
        this.onDelete = $onDelete;
        this.enabled = $enabled;
        this.onSave = $onSave;
        this.onCancel = $onCancel;
        this.changed = $changed;
        this.changedDefault = $changedDefault;
    }
}
