/*
 * Restart callback that redraws SubscriptionRequestItem with an enabled flag, a
 * SubscriptionRequest, six Function1 callbacks and two flag ints, all captured at creation. It
 * passes along the Composer it is given, ignores the Integer argument, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaffScreenRecomposer implements Function2<Composer, Integer, Unit> {
    private boolean enabled;
    private SubscriptionRequest item;
    private Function1 onClick;
    private Function1 onLongClick;
    private Function1 onAction;
    private Function1 onSwipe;
    private Function1 onEdit;
    private Function1 onDetail;
    private int changed;
    /**
     * Second flag int, which is passed to SubscriptionRequestItem as its last argument without any
     * change.
     */
    private int flags;

    public StaffScreenRecomposer(boolean enabled, SubscriptionRequest item, Function1 onClick, Function1 onLongClick, Function1 onAction, Function1 onSwipe, Function1 onEdit, Function1 onDetail, int changed, int flags) {
        this.enabled = enabled;
        this.item = item;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onAction = onAction;
        this.onSwipe = onSwipe;
        this.onEdit = onEdit;
        this.onDetail = onDetail;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Unit result;
        boolean enabled = this.enabled;
        SubscriptionRequest item = this.item;
        Function1 onClick = this.onClick;
        Function1 onLongClick = this.onLongClick;
        Function1 onAction = this.onAction;
        Function1 onSwipe = this.onSwipe;
        Function1 onEdit = this.onEdit;
        Function1 onDetail = this.onDetail;
        int changedFlags = this.changed;
        int changedFlags2 = this.flags;
        Composer scopeComposer = composer;
        // The callbacks are all raw Function1, so their order here must match
        // SubscriptionRequestItem's parameters, because a swap would still compile. Only changed
        // gets the low bit and updateChangedFlags; for example, changed 8 becomes 9.
        SubscriptionRequestItemKt.SubscriptionRequestItem(enabled, item, onClick, onLongClick, onAction, onSwipe, onEdit, onDetail, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
        result = Unit.INSTANCE;
        return result;
    }
}
