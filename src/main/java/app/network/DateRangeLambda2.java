/*
 * Callback that forwards a captured Date, its confirm and cancel callbacks and the captured change
 * flags to KeepBenefitSheetKt.dateRangeContent, with the Composer given as p1.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DateRangeLambda2 implements Function2 {
    private Date date;
    private Function0 onConfirm;
    private Function0 onCancel;
    private int changed;

    public DateRangeLambda2(Date date, Function0 onConfirm, Function0 onCancel, int changed) {
        this.date = date;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed = changed;
        Date date = this.date;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        // The flags are passed as captured, without setting bit 0, and the helper's return value
        // is returned directly.
        return KeepBenefitSheetKt.dateRangeContent(date, onConfirm, onCancel, $changed, (Composer) p1);
    }
}
