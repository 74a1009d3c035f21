/*
 * Restart body that replays ReservationPane.ActionLabel with the stored label, click handler and
 * changed flags each time Compose recomposes that call. The composer comes in as the first
 * argument, and the second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLabelPane implements Function2 {
    private String label;
    private Function0 onClick;
    private int changedFlags;

    @Override
    public final Object invoke(Object object, Object object2) {
        String label = this.label;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) object;
        // Bit 1 is ORed into the saved flags so that the replayed call is forced to run its body
        // instead of skipping, and updateChangedFlags adjusts the flags before ActionLabel
        // receives them.
        ReservationPane.ActionLabel(label, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ActionLabelPane(String string, Function0 function0, int n) {
        this.label = string;
        this.onClick = function0;
        this.changedFlags = n;
    }
}
