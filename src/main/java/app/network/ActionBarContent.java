/*
 * Restart lambda that re-runs GoodsInfoContainer with the delivery goods info, modifier and
 * back-click callback captured when it was built, so Compose can call it again with only a
 * composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionBarContent implements Function2 {
    private DeliveryGoodsInfoUiModel deliveryGoodsInfo;
    private Modifier modifier;
    private Function0 onBackClick;
    private int changed;
    private int extraChanged;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The flags handed in are ignored in favour of the captured ones; changed | 1 sets bit 0,
        // the bit read as a forced run by shouldExecute, before updateChangedFlags adapts them for
        // the new call.
        GoodsInfoContainer.GoodsInfoContainer(deliveryGoodsInfo, modifier, onBackClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraChanged);
        return Unit.INSTANCE;
    }

    public ActionBarContent(DeliveryGoodsInfoUiModel deliveryGoodsInfo, Modifier modifier, Function0 onBackClick, int changed, int extraChanged) {
        this.deliveryGoodsInfo = deliveryGoodsInfo;
        this.modifier = modifier;
        this.onBackClick = onBackClick;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }
}
