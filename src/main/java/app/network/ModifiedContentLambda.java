/*
 * Stores the arguments of a DeliveryInfoContainer call: status info, modifier, action and dismiss
 * callbacks, changed flags and position. It repeats that call when invoked with a Composer and
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambda implements Function2 {
    private final StatusInfoUiModel statusInfo;
    private final Modifier modifier;
    private final Function0 onActionClick;
    private final Function0 onDismissClick;
    private final int changed;
    private final int position;

    public ModifiedContentLambda(StatusInfoUiModel statusInfo, Modifier modifier,
                                 Function0 onActionClick, Function0 onDismissClick,
                                 int changed, int position) {
        this.statusInfo = statusInfo;
        this.modifier = modifier;
        this.onActionClick = onActionClick;
        this.onDismissClick = onDismissClick;
        this.changed = changed;
        this.position = position;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // changed | 1 forces bit 0 on, so changed 0 is passed to updateChangedFlags as 1. position
        // goes through untouched as the last argument, and the second argument of invoke is not
        // used.
        DeliveryInfoContainerKt.DeliveryInfoContainer(statusInfo, modifier, onActionClick, onDismissClick, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1), position);
        return Unit.INSTANCE;
    }
}
