/*
 * Restart lambda for the top component. It keeps the amount, text, two boolean states, two click
 * actions and the changed flags, and on invoke calls TopComponent with them and the Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ManageTextContentLambda implements Function2 {
    private final Function0 onClick;
    private final boolean enabled;
    private final boolean highlighted;
    private final Function0 onSecondaryClick;

    private final String text;

    private final int changedFlags;

    private final long amount;

    /**
     * Callers must follow the constructor's parameter order (amount, text, enabled, highlighted,
     * actions, flags), which differs from the field declaration order.
     */
    public ManageTextContentLambda(long amount, String text, boolean enabled, boolean highlighted, Function0 onClick, Function0 onSecondaryClick, int changedFlags) {
        this.amount = amount;
        this.text = text;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long amount = this.amount;
        String text = this.text;
        boolean enabled = this.enabled;
        boolean highlighted = this.highlighted;
        Function0 onClick = this.onClick;
        Function0 onSecondaryClick = this.onSecondaryClick;
        // Arguments go out in the constructor's order; the flags get the force bit through | 1,
        // and the Integer argument is ignored.
        TopComponent2.TopComponent(amount, text, enabled, highlighted, onClick, onSecondaryClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
