/*
 * Holds an enrollment record, a bottom sheet state and two Compose flag ints, so that
 * CancelBottomSheet can be called again later as a two-argument function. The Integer argument of
 * invoke is ignored; only the Composer is used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetContentLambda13 implements Function2 {
    private EnrollmentRecord enrollment;
    private BottomSheetState sheetState;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object o, Object o1) {
        EnrollmentRecord enrollment = this.enrollment;
        BottomSheetState sheetState = this.sheetState;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) o;
        Integer ignored = (Integer) o1;
        // The stored changed value has bit 1 set before updateChangedFlags adjusts it; for
        // example, changed 4 becomes 5. The flags value is passed through unchanged.
        CancelBottomSheetComposeKt.CancelBottomSheet(enrollment, sheetState, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public BottomSheetContentLambda13(EnrollmentRecord enrollment, BottomSheetState sheetState, int changed,
            int flags) {
        this.enrollment = enrollment;
        this.sheetState = sheetState;
        this.changed = changed;
        this.flags = flags;
    }
}
