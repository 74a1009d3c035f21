/*
 * Stores an EnrollTime, an enabled flag, a click callback and an int so that enrollTimeContent can
 * be re-run with them given a Composer; the invoke's int argument is not read.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoodsUpStateWrapper implements Function2 {
    private EnrollTime enrollTime;
    private boolean enabled;
    private Function0 onClick;
    private int flags;

    public GoodsUpStateWrapper(EnrollTime enrollTime, boolean z, Function0 function0, int i) {
        this.enrollTime = enrollTime;
        this.enabled = z;
        this.onClick = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        EnrollTime enrollTime = this.enrollTime;
        boolean z = this.enabled;
        Function0 function0 = this.onClick;
        int i = this.flags;
        // The same arguments are used on every run: the flags get bit 0 set and go through
        // updateChangedFlags, and Unit is returned.
        BottomSheetComposeKt.enrollTimeContent(enrollTime, z, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
