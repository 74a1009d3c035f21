/*
 * Restart lambda that re-runs ReservationPane.ReservationTimestamp with the stored long timestamp,
 * click handler and changed flags whenever Compose recomposes that scope.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimestampActionPane implements Function2 {
    private long timestamp;
    private Function0 onClick;
    private int changedFlags;

    @Override
    public final Object invoke(Object object, Object object2) {
        long timestamp = this.timestamp;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) object;
        // The timestamp stays a primitive long throughout. The flags are forced with bit 1 and
        // passed through updateChangedFlags before the call.
        ReservationPane.ReservationTimestamp(timestamp, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public TimestampActionPane(long l, Function0 function0, int n) {
        this.timestamp = l;
        this.onClick = function0;
        this.changedFlags = n;
    }
}
