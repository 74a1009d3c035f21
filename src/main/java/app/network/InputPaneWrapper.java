/*
 * Re-invokes ReservationPane.ReservationPaneContent with a captured title, subtitle, enabled flag,
 * optional amount and two click handlers. This lets that pane be recomposed from a Composer alone.
 * The stored change bits are forced to recompose, and the flags mask passes through unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputPaneWrapper implements Function2 {
    private String title;
    private String subtitle;
    private boolean enabled;
    /**
     * amount is a boxed Long, so it may be null. It is passed to ReservationPaneContent without
     * unboxing or checks.
     */
    private Long amount;
    private Function0 onClick;
    private Function0 onSecondaryClick;
    private int changed;
    /**
     * flags fills the final mask slot of ReservationPaneContent and is forwarded exactly as
     * captured.
     */
    private int flags;

    @Override
    public final Object invoke(Object o, Object o2) {
        String title = this.title;
        String subtitle = this.subtitle;
        boolean enabled = this.enabled;
        Long amount = this.amount;
        Function0 onClick = this.onClick;
        Function0 onSecondaryClick = this.onSecondaryClick;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) o;
        Integer num = (Integer) o2;
        // Bit 0 is the force flag. For a stored changed of 4, the value sent to updateChangedFlags
        // is 5.
        int forcedChanged = changed | 1;
        ReservationPane.ReservationPaneContent(title, subtitle, enabled, amount, onClick, onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(forcedChanged), flags);
        return Unit.INSTANCE;
    }

    public InputPaneWrapper(String title, String subtitle, boolean enabled, Long amount, Function0 onClick, Function0 onSecondaryClick, int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.amount = amount;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.flags = flags;
    }
}
