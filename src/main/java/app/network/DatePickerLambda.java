/*
 * Holds the state, selected and limit times and the dismiss and confirm callbacks of a
 * TimeSelectBottomSheet.DatePickerSheet call, and invoke repeats that call with the Composer it is
 * given. Its Integer argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.DatePickerState;

public final class DatePickerLambda implements Function2<Composer, Integer, Unit>{
    private long limitMillis;
    private long selectedMillis;
    private DatePickerState state;
    private int changed;
    private Function0 onDismiss;
    private Function0 onConfirm;
    private int changedDefault;

    @Override
    public Unit invoke(Composer arg0, Integer arg1) {
        // Argument order is state, selected millis, limit millis, then dismiss and confirm, which
        // differs from field order. changed is ORed with 1 before updateChangedFlags, so 2 becomes
        // 3; changedDefault is passed as stored.
        TimeSelectBottomSheet.DatePickerSheet(state, selectedMillis, limitMillis,
            onDismiss, onConfirm, arg0,
                                              RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                                              changedDefault);
        return Unit.INSTANCE;
    }

    public DatePickerLambda(DatePickerState $state, long $selectedMillis, long $limitMillis,
                            Function0<Unit> $onDismiss, Function0<Unit> $onConfirm, int $changed,
                            int $changedDefault) {
        this.state = $state;
        this.selectedMillis = $selectedMillis;
        this.limitMillis = $limitMillis;
        this.onDismiss = $onDismiss;
        this.onConfirm = $onConfirm;
        this.changed = $changed;
        this.changedDefault = $changedDefault;
    }
}
